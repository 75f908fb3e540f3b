/*
 * Checks the java.io and java.util mocks. Where no handler is given, or the handler leaves a call
 * unevaluated, the real superclass method runs on real state; where the handler sets a value, that
 * value comes back instead.
 */
package com.melretec.hammock.mocks;

import static org.junit.Assert.assertEquals;

import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.mocks.io.MockDataInputStream;
import com.melretec.hammock.mocks.io.MockReader;
import com.melretec.hammock.mocks.util.MockDate;
import com.melretec.hammock.mocks.util.MockVector;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class CldcMocksTest {

    @Test
    public void ioMocksReadRealStreamOrHandlerAnswer() throws IOException {
        // No handler is given, so read() runs the real stream over its single byte 7.
        MockDataInputStream stream =
                new MockDataInputStream(new ByteArrayInputStream(new byte[] {7}));
        assertEquals(7, stream.read());

        // Reader.read() falls back to the abstract read(char[], int, int), which only the
        // handler can answer.
        MockReader reader = new MockReader(new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) {
                // Only the array read is answered; read() itself is left unevaluated. Returning 1
                // tells the real read() that one char was stored, so it returns the 'x' placed at
                // index 0.
                if (invocation.getMethod() == MockReader.MTHD_READ_$_ARRAY_CHAR_INT_INT) {
                    ((char[]) invocation.getArguments()[0])[0] = 'x';
                    invocation.setReturnValue(new Integer(1));
                }
            }
        });
        assertEquals('x', reader.read());
    }

    @Test
    public void utilMocksMixHandlerAnswersWithRealBehaviour() {
        // The real Date keeps its state, so setTime replaces 1000 with 5000.
        MockDate date = new MockDate(1000L);
        date.setTime(5000L);
        assertEquals(5000L, date.getTime());

        MockVector vector = new MockVector(new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) {
                if (invocation.getMethod() == MockVector.MTHD_SIZE) {
                    invocation.setReturnValue(new Integer(99));
                }
            }
        });
        // addElement is not answered, so the real Vector stores "a" at index 0, while size alone
        // is overridden and reports 99 for one element.
        vector.addElement("a");
        assertEquals(99, vector.size());
        assertEquals("a", vector.elementAt(0));
    }
}
