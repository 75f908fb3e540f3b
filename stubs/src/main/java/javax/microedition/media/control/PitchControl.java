// Stand-in for the MMAPI (JSR 135) control interface, which no registry serves; only the
// members the hammock mocks implement.
package javax.microedition.media.control;

import javax.microedition.media.Control;

public interface PitchControl extends Control {
    int getMaxPitch();

    int getMinPitch();

    int getPitch();

    int setPitch(int millisemitones);
}
