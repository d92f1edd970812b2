/*
 * Builder that starts from FrameworkMessage's shared default instance.
 */
package com.galmetix.phenotype;

public final class FrameworkBuilder extends ProtoBuilder<FrameworkMessage> {
    public FrameworkBuilder() {
        super(FrameworkMessage.getDefaultInstance());
    }
}
