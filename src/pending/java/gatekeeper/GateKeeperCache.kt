package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {

    private val cache = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /** Get the cached gate keepers for [appId], or null if none are stored. */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // mapTo builds a new list on each call, so callers get a snapshot that later stores do not
        // change.
        return cache[appId]?.mapTo(mutableListOf()) { it.value }
    }

    /** Store a [gateKeeperList] of gate keepers to be cached. */
    fun storeGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val map = ConcurrentHashMap<String, GateKeeper>()
        // Entries sharing a key keep only the last one in the list.
        gateKeeperList.forEach { map[it.key] = it }
        // Replaces the whole map, so keys missing from the new list are dropped.
        cache[appId] = map
    }

}
