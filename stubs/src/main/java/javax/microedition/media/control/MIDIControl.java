// Stand-in for the MMAPI (JSR 135) control interface, which no registry serves; only the
// members the hammock mocks implement.
package javax.microedition.media.control;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;

public interface MIDIControl extends Control {
    int[] getBankList(boolean custom) throws MediaException;

    int getChannelVolume(int channel);

    String getKeyName(int bank, int prog, int key) throws MediaException;

    int[] getProgram(int channel) throws MediaException;

    int[] getProgramList(int bank) throws MediaException;

    String getProgramName(int bank, int prog) throws MediaException;

    boolean isBankQuerySupported();

    int longMidiEvent(byte[] data, int offset, int length);

    void setChannelVolume(int channel, int volume);

    void setProgram(int channel, int bank, int program);

    void shortMidiEvent(int type, int data1, int data2);
}
