/*
 * Declares a Room database whose only data access object is an OrderDao.
 */
package com.jalrotia.pay3.old.googleplay.billing.db;

import androidx.room.RoomDatabase;

import app.billing.db.OrderDao;

public abstract class BillingDatabase extends RoomDatabase {
    public abstract OrderDao orderDao();
}
