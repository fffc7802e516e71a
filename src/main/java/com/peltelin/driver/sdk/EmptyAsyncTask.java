/*
 * AsyncTask whose background step does nothing and returns null, with no progress or result
 * handling.
 */
package com.peltelin.driver.sdk;

import android.os.AsyncTask;

final class EmptyAsyncTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
