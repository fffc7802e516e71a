/*
 * Stand-in for the verification-scene SDK's ProgressComponent, the Component named "PROGRESS": a
 * step that shows where the scene stands; it passes (0) with its own params.
 */
package com.didi.greatwall.frame.component.progress;

import com.didi.greatwall.frame.component.base.BaseComponent;
import com.didi.greatwall.protocol.Component;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Component.class, name = ProgressComponent.COMPONENT_NAME)
public class ProgressComponent extends BaseComponent {
    public static final String COMPONENT_NAME = "PROGRESS";
}
