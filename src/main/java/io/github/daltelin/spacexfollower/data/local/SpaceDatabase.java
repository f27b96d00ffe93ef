/*
 * Declares the Room database as an abstract class whose five abstract accessors each return one
 * DAO. A concrete subclass supplies the schema, the connection setup and the DAO instances.
 */
package io.github.daltelin.spacexfollower.data.local;

import androidx.room.RoomDatabase;

import io.github.daltelin.spacexfollower.data.local.dao.CapsuleDao;
import io.github.daltelin.spacexfollower.data.local.dao.LaunchDao;
import io.github.daltelin.spacexfollower.data.local.dao.CompanyDao;
import io.github.daltelin.spacexfollower.data.local.dao.CoreDao;
import io.github.daltelin.spacexfollower.data.local.dao.LaunchPadDao;

public abstract class SpaceDatabase extends RoomDatabase {

    public abstract CoreDao coreDao();

    public abstract LaunchDao launchDao();

    public abstract CapsuleDao capsuleDao();

    public abstract CompanyDao companyDao();

    public abstract LaunchPadDao launchPadDao();
}
