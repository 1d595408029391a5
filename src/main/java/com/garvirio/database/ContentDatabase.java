/*
 * Declares the Room database for the app's content, with one abstract DAO getter per table group
 * that Room's generated subclass implements. Callers obtain a DAO through these getters and run
 * their queries through it.
 */
package com.garvirio.database;

import androidx.room.RoomDatabase;

import com.garvirio.database.dao.CategoryDao;
import com.garvirio.database.dao.ChapterDao;
import com.garvirio.database.dao.ConstantDao;
import com.garvirio.database.dao.CrossRefDao;
import com.garvirio.database.dao.GlossaryItemDao;
import com.garvirio.database.dao.HomeCategoryDao;
import com.garvirio.database.dao.HomeSectionDao;
import com.garvirio.database.dao.InteractiveDao;
import com.garvirio.database.dao.IntraRefDao;
import com.garvirio.database.dao.ItemDao;
import com.garvirio.database.dao.OverViewItemDAO;
import com.garvirio.database.dao.ReferenceDao;
import com.garvirio.database.dao.SectionDao;

/**
 * The content database; ContentDatabase_Impl is its Room implementation. Each accessor returns the
 * DAO of one table group, under the name DataBaseAdapter and Converters read.
 */
public abstract class ContentDatabase extends RoomDatabase {
    public abstract HomeCategoryDao getHomeCategoryDao();
    public abstract HomeSectionDao getHomeSectionDao();
    public abstract ChapterDao getChapterDao();
    public abstract SectionDao getSectionDao();
    public abstract GlossaryItemDao getGlossary_ItemDao();
    public abstract OverViewItemDAO getOverViewItemDAO();
    public abstract InteractiveDao getInteractiveDao();
    public abstract ItemDao getItemDao();
    public abstract IntraRefDao getIntraRefDao();
    public abstract CrossRefDao getCross_refDao();
    public abstract ConstantDao getConstantDao();
    public abstract CategoryDao getCategoryDao();
    /**
     * getReferenceDAO and getOverViewItemDAO spell DAO in capitals, unlike most other getters, so
     * callers must use these exact names.
     */
    public abstract ReferenceDao getReferenceDAO();
}
