package com.garvirio.user_database

import app.userdata.UserDatabaseFactory

const val USER_DATABASE_VERSION = 4



 /**
  * Built once on first access; lazy is synchronized by default, so concurrent first reads share
  * one instance.
  */
 val userDatabase by lazy {

    // the context is set by UserDatabaseAdapter before this lazy property is first read
      UserDatabaseFactory.buildUserDatabase(applicationLiveData.getApplicationContext())


}
