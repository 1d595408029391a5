/*
 * Declares a lookup of Interactive records by type, delivered as a LiveData list.
 */
package com.garvirio.database.dao;

import androidx.lifecycle.LiveData;

import com.garvirio.database.Interactive;

import java.util.List;

public interface InteractiveDao {

    LiveData<List<Interactive>> getInteractiveByType(int type);

}
