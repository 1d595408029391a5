/*
 * Creates its Service once, on first access, with synchronized lazy initialization.
 */
package scope

class ServiceHolder {
    private val lazyInstance: Lazy<Service> = lazy { Service() }

    val service: Service
        get() = lazyInstance.value
}
