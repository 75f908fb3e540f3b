package com.melretec.hammock.mocks.util;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.TimerTask;

/**
 * Mock implementation of java.util.TimerTask
 */
public class MockTimerTask extends TimerTask implements IMockObject, IClassDefinitions {
    /**
     * Stays null until a handler is set or first requested. Read it through getInvocationHandler
     * so the default handler applies.
     */
    private IInvocationHandler handler;
    public final void setInvocationHandler(IInvocationHandler handler) {
        // Null is refused here, so once a handler is stored the field never goes back to null.
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }
    
    public final IInvocationHandler getInvocationHandler() {
        // With no handler set, a Hamspy is installed on first use and kept for every later call.
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * boolean TimerTask.cancel()
     */
     public static final MockMethod MTHD_CANCEL = 
        new MockMethod("MTHD_CANCEL", 0, BOOLEAN_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void TimerTask.run()
     */
     public static final MockMethod MTHD_RUN = 
        new MockMethod("MTHD_RUN", 0, null, true);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * long TimerTask.scheduledExecutionTime()
     */
     public static final MockMethod MTHD_SCHEDULED_EXECUTION_TIME = 
        new MockMethod("MTHD_SCHEDULED_EXECUTION_TIME", 0, LONG_CLASS, false);
  
    /**
     * Invoke the mocked implementation of 
     * boolean TimerTask.cancel()
     */
    public boolean cancel() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_CANCEL, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            // If the handler does not evaluate the call, control falls through to the real
            // TimerTask.cancel() below.
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                // Checked before unboxing, because a null result would otherwise surface as a bare
                // NullPointerException from the cast.
                AMockObject.assertReturnNotNull(MTHD_CANCEL, returnValue);
                return ((Boolean)returnValue).booleanValue();
            }
        } catch(Throwable e) {
            // Errors and unchecked exceptions pass through unchanged. Checked ones are wrapped in
            // HammockException because cancel() declares none.
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.cancel();
    }
        
    /**
     * Invoke the mocked implementation of 
     * void TimerTask.run()
     */
    public void run() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_RUN, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            // TimerTask.run() is abstract, so there is no isEvaluated check and no superclass
            // fallback here. The result is unused, but any exception it raises still reaches the
            // catch below.
            invocation.getReturnValue();
            return;
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }
        
    /**
     * Invoke the mocked implementation of 
     * long TimerTask.scheduledExecutionTime()
     */
    public long scheduledExecutionTime() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_SCHEDULED_EXECUTION_TIME, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_SCHEDULED_EXECUTION_TIME, returnValue);
                return ((Long)returnValue).longValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.scheduledExecutionTime();
    }
        
    /**
     * Invoke the mocked implementation of the default
     * constructor.
     */
    public MockTimerTask() {
    }
        
    /**
     * Create an instance of the class with the default
     * constructor, but with a specified invocation
     * handler.
     */
    public MockTimerTask(IInvocationHandler handler) {
        // A null handler makes this constructor throw NullPointerException.
        setInvocationHandler(handler);
    }
        
}
