// Stand-in for the shadowsocks client core's PrivateDatabase: the SQLite file "profile.db" holding the
// `Profile` table. getProfileDao() gives the profile DAO of the one instance.
package com.github.shadowsocks.database;

import android.content.Context;
import android.os.Build;

import core.Platform;
import dao.ProfileDaoImpl;
import storage.Database;

public final class PrivateDatabase {
    private static final PrivateDatabase INSTANCE = new PrivateDatabase();

    private Context owner;
    private ProfileDaoImpl profileDao;

    private PrivateDatabase() {
    }

    public static ProfileDaoImpl getProfileDao() {
        return INSTANCE.profileDao();
    }

    /** Opened for the current Application; reopened when it changes (a new Application per Robolectric test). */
    private synchronized ProfileDaoImpl profileDao() {
        Context app = Platform.INSTANCE.getApp();
        if (profileDao == null || owner != app) {
            if (profileDao != null) profileDao.database.close();
            // Before the user unlocks, only device storage can be read: there sits DirectBoot.sync's copy.
            Context storage = Build.VERSION.SDK_INT >= 24 && !Platform.INSTANCE.userManager().isUserUnlocked()
                    ? Platform.INSTANCE.deviceStorage() : app;
            profileDao = new ProfileDaoImpl(new Database(storage, ProfileDaoImpl.FILE_NAME, ProfileDaoImpl.SCHEMA));
            owner = app;
        }
        return profileDao;
    }
}
