/*
 * Builds mocks of content handler, media control, PIM and messaging interfaces, each with a
 * handler that answers every call alike. The tests check that the answer comes back unboxed or as
 * the same object, and that a checked exception the mocked method declares is rethrown as itself.
 */
package com.melretec.hammock.mocks.microedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.mocks.microedition.content.MockContentHandler;
import com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl;
import com.melretec.hammock.mocks.microedition.media.control.MockPitchControl;
import com.melretec.hammock.mocks.microedition.pim.MockContact;
import com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage;
import com.melretec.hammock.mocks.wireless.messaging.MockTextMessage;

import javax.microedition.content.ActionNameMap;
import javax.microedition.media.MediaException;
import javax.microedition.pim.PIMException;
import javax.wireless.messaging.SizeExceededException;

import org.junit.Test;

/**
 * The mocks of the optional APIs have no real method to fall back to: the handler's answer, or
 * the declared exception it sets, is the whole call.
 */
public class OptionalApiMocksTest {

    /** A handler that answers every call with the same value or throwable. */
    private static IInvocationHandler answering(final Object value) {
        // A Throwable is thrown through setThrowable; any other value, null included, is returned.
        return new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) {
                if (value instanceof Throwable) {
                    invocation.setThrowable((Throwable) value);
                } else {
                    invocation.setReturnValue(value);
                }
            }
        };
    }

    @Test
    public void mediaControlsAnswerOrThrowMediaException() {
        // The answer 500 is returned whatever pitch is passed, here 0, since only the handler
        // decides the result.
        assertEquals(500, new MockPitchControl(answering(new Integer(500))).setPitch(0));
        MediaException failure = new MediaException();
        try {
            // getProgram declares MediaException, so the handler's instance comes back unwrapped.
            new MockMIDIControl(answering(failure)).getProgram(0);
            fail();
        } catch (MediaException e) {
            assertSame(failure, e);
        }
        try {
            new MockPitchControl().getPitch();
            fail();
        } catch (HammockException expected) {
            // With no handler nothing answers, and an int result cannot be null.
        }
    }

    @Test
    public void contentHandlerReturnsHandlersActionNameMap() {
        ActionNameMap map = new ActionNameMap();
        // The handler's map is returned as the same object, whatever language is asked for.
        assertSame(map, new MockContentHandler(answering(map)).getActionNameMap("en"));
    }

    @Test
    public void contactCommitPassesPimException() {
        PIMException failure = new PIMException();
        try {
            // commit declares PIMException, so it passes through unwrapped.
            new MockContact(answering(failure)).commit();
            fail();
        } catch (PIMException e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void messagesAnswerOrThrowSizeExceeded() throws SizeExceededException {
        // The String answer is returned as the payload text.
        assertEquals("hi", new MockTextMessage(answering("hi")).getPayloadText());
        SizeExceededException failure = new SizeExceededException();
        try {
            // The null part only travels into the invocation's arguments; the handler answers with
            // the exception, which addMessagePart declares, so it arrives unwrapped.
            new MockMultipartMessage(answering(failure)).addMessagePart(null);
            fail();
        } catch (SizeExceededException e) {
            assertSame(failure, e);
        }
    }
}
