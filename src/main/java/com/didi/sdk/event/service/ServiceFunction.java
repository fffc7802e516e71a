package com.didi.sdk.event.service;

/**
 * Service function that maps an input to an output.
 */
public interface ServiceFunction<Input, Output> {

    <I extends Input> Output apply(I input) throws Exception;

}
