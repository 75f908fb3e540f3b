/*
 * Exercises the hammock core through two mocks, MockDataInput and MockVector. Each test builds a
 * mock with a handler or none, calls one method, and checks how the value or throwable set on
 * MethodInvocation reaches the caller: unboxed, thrown as declared, wrapped in a HammockException,
 * or refused when null. The handler-less test also reads back what the default Hamspy recorded.
 */
package com.melretec.hammock.mocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.mocks.io.MockDataInput;
import com.melretec.hammock.mocks.util.MockVector;

import java.io.IOException;

import org.junit.Test;

/**
 * The framework's rules, seen through real mocks: a handler's answer reaches the caller, and a
 * mock without a handler runs the real method under a Hamspy.
 */
public class FrameworkTest {

    /** A handler that answers every call with the same value or throwable. */
    private static IInvocationHandler answering(final Object value) {
        // Any Throwable goes to setThrowable and anything else, null included, to setReturnValue,
        // so answering(null) still marks the call evaluated.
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
    public void handlerValueComesBackFromMock() throws IOException {
        final MockDataInput input = new MockDataInput(new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) {
                // Handlers tell methods apart by identity with the static MockMethod constants, so
                // the test checks it receives that very instance.
                assertSame(MockDataInput.MTHD_READ_INT, invocation.getMethod());
                // A boxed Integer is what the mock unboxes into readInt's int result.
                invocation.setReturnValue(new Integer(42));
            }
        });
        assertEquals(42, input.readInt());
    }

    @Test
    public void withoutHandlerRealMethodRunsAndHamspyRecords() {
        // With no handler, getInvocationHandler supplies a Hamspy, which records each call and
        // leaves it unevaluated, so the real Vector methods run and size is 1.
        MockVector vector = new MockVector();
        vector.addElement("a");
        assertEquals(1, vector.size());

        Hamspy spy = (Hamspy) vector.getInvocationHandler();
        assertSame(spy, vector.getInvocationHandler());
        MethodInvocation[] calls = spy.getInvocations();
        // Only the two mocked calls are recorded, in the order made: addElement with its argument,
        // then size.
        assertEquals(2, calls.length);
        assertSame(MockVector.MTHD_ADD_ELEMENT_$_OBJECT, calls[0].getMethod());
        assertEquals("a", calls[0].getArguments()[0]);
        assertSame(MockVector.MTHD_SIZE, calls[1].getMethod());
        try {
            // A null handler is refused with NullPointerException.
            vector.setInvocationHandler(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void thrownAsDeclaredOrWrapped() {
        IOException declared = new IOException("declared");
        try {
            // readInt declares IOException, so the handler's IOException reaches the caller as the
            // same object.
            new MockDataInput(answering(declared)).readInt();
            fail();
        } catch (IOException e) {
            assertSame(declared, e);
        }
        Exception undeclared = new Exception("undeclared");
        try {
            // size declares no checked exception, so the undeclared Exception arrives as the cause
            // of a HammockException.
            new MockVector(answering(undeclared)).size();
            fail();
        } catch (HammockException e) {
            assertSame(undeclared, e.getCause());
        }
    }

    @Test
    public void nullForPrimitiveResultIsRejected() throws IOException {
        try {
            // A null answer cannot be unboxed into readInt's int; the mock refuses it with a
            // HammockException whose message carries the MockMethod name, here MTHD_READ_INT.
            new MockDataInput(answering(null)).readInt();
            fail();
        } catch (HammockException e) {
            assertTrue(e.getMessage().indexOf("MTHD_READ_INT") >= 0);
        }
    }
}
