/*
 * Stores the protobuf file descriptor passed to the descriptor-assigning callback into
 * WeatherProto.fileDescriptor and supplies no extension registry.
 */
package com.didi.hawiinav.camera;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class CrClosure implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
        WeatherProto.fileDescriptor = fileDescriptor;

        return null;
    }
}
