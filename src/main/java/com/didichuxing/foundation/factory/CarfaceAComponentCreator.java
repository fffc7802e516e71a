package com.didichuxing.foundation.factory;

import com.didichuxing.carface.component.CarFaceComponent;

import java.util.concurrent.Callable;

/**
 * Builds CarFaceComponent for ServiceRegistry.
 */
final class CarfaceAComponentCreator implements Callable<CarFaceComponent> {

    @Override
    public CarFaceComponent call() throws Exception {
        return create();
    }

    /**
     * Constructs a fresh CarFaceComponent each time; call returns exactly what this returns.
     */
    public CarFaceComponent create() throws Exception {
        return new CarFaceComponent();
    }
}
