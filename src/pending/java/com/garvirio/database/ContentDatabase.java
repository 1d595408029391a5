package com.garvirio.database;

import androidx.room.RoomDatabase;

import app.home.dao.CategorySectionsDao;
import dao.EleventhDao;
import dao.EighthDao;
import dao.FifthDao;
import app.home.dao.GlossaryDao;
import app.home.dao.HomeCategoryDao;
import app.home.dao.HomeSectionDao;
import dao.NinthDao;
import dao.SeventhDao;
import dao.SixthDao;
import dao.TenthDao;
import dao.TwelfthDao;

/**
 * The accessors are named by position, not by what they hold. Each returns the DAO type declared
 * beside it, so callers must pick the method by its return type.
 */
public abstract class ContentDatabase extends RoomDatabase {
    public abstract HomeCategoryDao firstDao();
    public abstract HomeSectionDao secondDao();
    public abstract GlossaryDao thirdDao();
    public abstract CategorySectionsDao fourthDao();
    public abstract FifthDao fifthDao();
    public abstract SixthDao sixthDao();
    public abstract SeventhDao seventhDao();
    public abstract EighthDao eighthDao();
    public abstract NinthDao ninthDao();
    public abstract TenthDao tenthDao();
    public abstract EleventhDao eleventhDao();
    public abstract TwelfthDao twelfthDao();
}
