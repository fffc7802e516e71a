/*
 * Carries the response handed over by handleResponse onto a background executor, where run passes
 * it to the repository's persist, which does the Gson serialization and storage.
 */
package com.peltelin.driver.gsui.main.menu.data;

import com.peltelin.driver.nmodel.NIndexMenuResponse;

/**
 * Stores the given index menu response as JSON.
 */
class SaveTask implements Runnable {

    final IndexMenuRepository repository;
    final NIndexMenuResponse response;

    SaveTask(IndexMenuRepository repository, NIndexMenuResponse response) {
        this.repository = repository;
        this.response = response;
    }

    @Override
    public void run() {
        repository.persist(response);
    }
}
