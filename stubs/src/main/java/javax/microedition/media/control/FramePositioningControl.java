// Stand-in for the MMAPI (JSR 135) control interface, which no registry serves; only the
// members the hammock mocks implement.
package javax.microedition.media.control;

import javax.microedition.media.Control;

public interface FramePositioningControl extends Control {
    long mapFrameToTime(int frameNumber);

    int mapTimeToFrame(long mediaTime);

    int seek(int frameNumber);

    int skip(int framesToSkip);
}
