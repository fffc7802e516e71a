/*
 * Stand-in for the map SDK's background task (com.didi.hawaii.task, not in the first commit): an
 * android.os.AsyncTask, so doInBackground runs on a worker and onPostExecute on the main thread.
 */
package com.didi.hawaii.task;

import android.os.AsyncTask;

public abstract class MapTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
