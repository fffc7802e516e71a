/*
 * Stand-in for the verification-scene SDK's GreatWallNativeProcedureComponent, the Component
 * named "NATIVE_PROCEDURE": a native page of a procedure, opened like GreatWallActivityComponent.
 */
package com.didi.greatwall.frame.component.act;

import com.didi.greatwall.protocol.Component;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Component.class, name = GreatWallNativeProcedureComponent.COMPONENT_NAME)
public class GreatWallNativeProcedureComponent extends GreatWallActivityComponent {
    public static final String COMPONENT_NAME = "NATIVE_PROCEDURE";
}
