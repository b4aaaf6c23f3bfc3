// Stand-in for libGDX's AndroidApplicationConfiguration (com.badlogic.gdx.backends.android): settings kept, none acted on.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useImmersiveMode;
    public int numSamples;
}
