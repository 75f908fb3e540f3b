/*
 * Mirrors the reader mock for java.io.Writer: each overridden write, flush and close builds a
 * MethodInvocation from its boxed arguments and a MockMethod descriptor, and passes it to the
 * per-instance handler, which defaults lazily to a Hamspy. The one-argument writes and
 * write(String, int, int) fall back to Writer's inherited code when the handler leaves the
 * invocation unevaluated. That inherited code calls back into this mock's own overloads, so one
 * write can reach the handler several times. flush, close and write(char[], int, int) have no
 * fallback.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;
import java.io.Writer;

public class MockWriter extends
  Writer implements IMockObject,
  IClassDefinitions {
/**
 * Null until set; every mock method reads it through getInvocationHandler.
 */
private IInvocationHandler h;
/**
 * Final and null-rejecting, so the handler can be replaced but never cleared.
 */
public final void setInvocationHandler(IInvocationHandler h) {
  if (null == h) {
    throw new NullPointerException();
  }
  this.h = h;
}

/**
 * Creates the default Hamspy when the writer was built without a handler.
 */
public final IInvocationHandler getInvocationHandler() {
  if (null == h) {
    setInvocationHandler(new Hamspy());
  }
  return h;
}
  /**
   * A true last argument marks close, flush and write(char[], int, int), Writer's abstract methods
   * and exactly the three below that never call super.
   */
  public static final MockMethod MTHD_CLOSE =
    new MockMethod("MTHD_CLOSE", 0, null, true);
  public static final MockMethod MTHD_FLUSH =
    new MockMethod("MTHD_FLUSH", 0, null, true);
  public static final MockMethod MTHD_WRITE_$_ARRAY_CHAR =
    new MockMethod("MTHD_WRITE_$_ARRAY_CHAR", 1, null, false);
  public static final MockMethod MTHD_WRITE_$_ARRAY_CHAR_INT_INT =
    new MockMethod("MTHD_WRITE_$_ARRAY_CHAR_INT_INT", 3, null, true);
  public static final MockMethod MTHD_WRITE_$_INT =
    new MockMethod("MTHD_WRITE_$_INT", 1, null, false);
  public static final MockMethod MTHD_WRITE_$_STRING =
    new MockMethod("MTHD_WRITE_$_STRING", 1, null, false);
  public static final MockMethod MTHD_WRITE_$_STRING_INT_INT =
    new MockMethod("MTHD_WRITE_$_STRING_INT_INT", 3, null, false);
    public void                                       close() throws IOException {
  try {
    Object args[] = new Object[0];
    MethodInvocation invocation = new MethodInvocation(MTHD_CLOSE, this, args);
    getInvocationHandler().invoke(invocation);
    // The value is discarded; a throwable raised here is routed through the catch, which lets
    // IOException through and wraps other checked throwables in HammockException.
    invocation.getReturnValue(); 
  } catch (Throwable x) {
    if (x instanceof Error) {
      throw (Error) x;
    } else if (x instanceof RuntimeException) {
      throw (RuntimeException) x;
    } else if (x instanceof IOException ) {
      throw (IOException ) x;
    } else {
      throw new HammockException(x);
    }
  }
}
public void                                       flush() throws IOException {
  try {
    Object args[] = new Object[0];
    MethodInvocation invocation = new MethodInvocation(MTHD_FLUSH, this, args);
    getInvocationHandler().invoke(invocation);
    invocation.getReturnValue(); 
  } catch (Throwable x) {
    if (x instanceof Error) {
      throw (Error) x;
    } else if (x instanceof RuntimeException) {
      throw (RuntimeException) x;
    } else if (x instanceof IOException ) {
      throw (IOException ) x;
    } else {
      throw new HammockException(x);
    }
  }
}
public void                                       write(char[] arg0) throws IOException {
  try {
    Object args[] = new Object[1];
    args[0] = arg0;
    MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_CHAR, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      invocation.getReturnValue(); 
      return;
    }
  } catch (Throwable x) {
    if (x instanceof Error) {
      throw (Error) x;
    } else if (x instanceof RuntimeException) {
      throw (RuntimeException) x;
    } else if (x instanceof IOException ) {
      throw (IOException ) x;
    } else {
      throw new HammockException(x);
    }
  }
  // Writer.write(char[]) delegates to write(arg0, 0, arg0.length), which reaches the handler again
  // as MTHD_WRITE_$_ARRAY_CHAR_INT_INT.
  super.write(arg0);
}
public void                                       write(char[] arg0, int arg1, int arg2) throws IOException {
  try {
    Object args[] = new Object[3];
    args[0] = arg0;
    args[1] = new Integer(arg1);
    args[2] = new Integer(arg2);
    MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_CHAR_INT_INT, this, args);
    getInvocationHandler().invoke(invocation);
      // This method is abstract in Writer, so the handler's outcome is final and nothing is
      // written elsewhere.
      invocation.getReturnValue(); 
  } catch (Throwable x) {
    if (x instanceof Error) {
      throw (Error) x;
    } else if (x instanceof RuntimeException) {
      throw (RuntimeException) x;
    } else if (x instanceof IOException ) {
      throw (IOException ) x;
    } else {
      throw new HammockException(x);
    }
  }
}
public void                                       write(int arg0) throws IOException {
  try {
    Object args[] = new Object[1];
    args[0] = new Integer(arg0);
    MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_INT, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      invocation.getReturnValue(); 
      return;
    }
  } catch (Throwable x) {
    if (x instanceof Error) {
      throw (Error) x;
    } else if (x instanceof RuntimeException) {
      throw (RuntimeException) x;
    } else if (x instanceof IOException ) {
      throw (IOException ) x;
    } else {
      throw new HammockException(x);
    }
  }
  // Writer keeps the low 16 bits of arg0 in a one-char buffer and calls write(char[], 0, 1),
  // producing a second invocation; e.g. write(0x10041) passes the char 0x0041.
  super.write(arg0);
}
public void                                       write(String arg0) throws IOException {
  try {
    Object args[] = new Object[1];
    args[0] = arg0;
    MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_STRING, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      invocation.getReturnValue(); 
      return;
    }
  } catch (Throwable x) {
    if (x instanceof Error) {
      throw (Error) x;
    } else if (x instanceof RuntimeException) {
      throw (RuntimeException) x;
    } else if (x instanceof IOException ) {
      throw (IOException ) x;
    } else {
      throw new HammockException(x);
    }
  }
  // Writer calls write(arg0, 0, arg0.length()), which dispatches to this class's three-argument
  // String overload; if that is also unevaluated, write("ab") yields three invocations: STRING,
  // STRING_INT_INT, then ARRAY_CHAR_INT_INT.
  super.write(arg0);
}
public void                                       write(String arg0, int arg1, int arg2) throws IOException {
  try {
    Object args[] = new Object[3];
    args[0] = arg0;
    args[1] = new Integer(arg1);
    args[2] = new Integer(arg2);
    MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_STRING_INT_INT, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      invocation.getReturnValue(); 
      return;
    }
  } catch (Throwable x) {
    if (x instanceof Error) {
      throw (Error) x;
    } else if (x instanceof RuntimeException) {
      throw (RuntimeException) x;
    } else if (x instanceof IOException ) {
      throw (IOException ) x;
    } else {
      throw new HammockException(x);
    }
  }
  // Writer copies arg2 chars from offset arg1 into a char array and passes them to write(char[],
  // 0, arg2), the abstract overload above.
  super.write(arg0, arg1, arg2);
}
     /**
      * Writer uses arg0 as its lock and rejects null; the handler is left to the default.
      */
     public MockWriter(Object arg0) {
		super(arg0);
		 
	}
     public MockWriter(Object arg0, IInvocationHandler h) {
 		super(arg0);
 		setInvocationHandler(h);
 	}
    public MockWriter() {
        super();
    }
    /**
     * The implicit super() makes this writer the lock; a null handler is rejected.
     */
    public MockWriter(IInvocationHandler h) {
    	setInvocationHandler(h);
    }

 }
