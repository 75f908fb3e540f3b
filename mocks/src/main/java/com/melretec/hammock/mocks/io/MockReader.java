/*
 * Stands in for a java.io.Reader in tests by sending each overridden Reader method through an
 * invocation handler. Every method packs its arguments into a MethodInvocation, boxing primitives
 * and tagging the call with one of the static MockMethod descriptors, then hands it to the
 * handler. It then either returns the handler's value or, when the invocation reports it was not
 * evaluated, falls back to the inherited Reader behaviour. close and the three-argument read skip
 * the isEvaluated check and never reach the superclass. The handler is held per instance and is
 * created lazily as a Hamspy when none was set.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;
import java.io.Reader;

/**
 * IClassDefinitions supplies the BOOLEAN_CLASS, INTEGER_CLASS and LONG_CLASS constants used
 * unqualified in the descriptors below.
 */
public class MockReader extends
  Reader implements IMockObject,
  IClassDefinitions {
/**
 * Handler shared by every mock method; it stays null until a constructor or the setter fills it,
 * or until getInvocationHandler installs the default.
 */
private IInvocationHandler h;
/**
 * Null is rejected with a NullPointerException, so once assigned the field never returns to null;
 * being final, subclasses cannot bypass this check.
 */
public final void setInvocationHandler(IInvocationHandler h) {
  if (null == h) {
    throw new NullPointerException();
  }
  this.h = h;
}

/**
 * Installs a new Hamspy on first use when no handler was supplied, e.g. after new MockReader() or
 * new MockReader(lock); every mock method reaches the handler only through this getter.
 */
public final IInvocationHandler getInvocationHandler() {
  if (null == h) {
    setInvocationHandler(new Hamspy());
  }
  return h;
}
  /**
   * The last constructor argument is true only for close and the three-argument read, the two
   * methods Reader declares abstract, which are also the only methods below with no superclass
   * fallback.
   */
  public static final MockMethod MTHD_CLOSE =
    new MockMethod("MTHD_CLOSE", 0, null, true);
  public static final MockMethod MTHD_MARK_$_INT =
    new MockMethod("MTHD_MARK_$_INT", 1, null, false);
  public static final MockMethod MTHD_MARK_SUPPORTED =
    new MockMethod("MTHD_MARK_SUPPORTED", 0, BOOLEAN_CLASS, false);
  public static final MockMethod MTHD_READ =
    new MockMethod("MTHD_READ", 0, INTEGER_CLASS, false);
  public static final MockMethod MTHD_READY =
    new MockMethod("MTHD_READY", 0, BOOLEAN_CLASS, false);
  public static final MockMethod MTHD_READ_$_ARRAY_CHAR =
    new MockMethod("MTHD_READ_$_ARRAY_CHAR", 1, INTEGER_CLASS, false);
  public static final MockMethod MTHD_READ_$_ARRAY_CHAR_INT_INT =
    new MockMethod("MTHD_READ_$_ARRAY_CHAR_INT_INT", 3, INTEGER_CLASS, true);
  public static final MockMethod MTHD_RESET =
    new MockMethod("MTHD_RESET", 0, null, false);
  public static final MockMethod MTHD_SKIP_$_LONG =
    new MockMethod("MTHD_SKIP_$_LONG", 1, LONG_CLASS, false);
    /**
     * There is no isEvaluated check because Reader.close is abstract, so the handler's outcome is
     * final.
     */
    public void                                       close() throws IOException {
  try {
    Object args[] = new Object[0];
    MethodInvocation invocation = new MethodInvocation(MTHD_CLOSE, this, args);
    getInvocationHandler().invoke(invocation);
    // The value is discarded, but any throwable raised while fetching it still goes to the catch
    // below.
    invocation.getReturnValue(); 
  } catch (Throwable x) {
    // Error, RuntimeException and IOException pass through unchanged to match the signature; any
    // other checked throwable is wrapped in HammockException so it need not be declared.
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
public void                                       mark(int arg0) throws IOException {
  try {
    Object args[] = new Object[1];
    // Primitive arguments are boxed so the handler receives them in the Object array.
    args[0] = new Integer(arg0);
    MethodInvocation invocation = new MethodInvocation(MTHD_MARK_$_INT, this, args);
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
  // Reached only when the handler left the call unevaluated; Reader's own mark throws an
  // IOException, so an unconfigured mock refuses marking.
  super.mark(arg0);
}
/**
 * This method declares no IOException, so unlike its siblings an IOException from the handler
 * lands in the final branch and is wrapped in HammockException.
 */
public boolean                                    markSupported()  {
  try {
    Object args[] = new Object[0];
    MethodInvocation invocation = new MethodInvocation(MTHD_MARK_SUPPORTED, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      Object returnValue = invocation.getReturnValue();
      // Checked before unboxing so a null result is reported against this method instead of
      // failing in the cast; a non-Boolean value still fails the cast with ClassCastException.
      AMockObject.assertReturnNotNull(MTHD_MARK_SUPPORTED, returnValue);
      return ((Boolean) returnValue).booleanValue();
    }
  } catch (Throwable x) {
    if (x instanceof Error) {
      throw (Error) x;
    } else if (x instanceof RuntimeException) {
      throw (RuntimeException) x;
    } else {
      throw new HammockException(x);
    }
  }
  return super.markSupported();
}
public int                                        read() throws IOException {
  try {
    Object args[] = new Object[0];
    MethodInvocation invocation = new MethodInvocation(MTHD_READ, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      Object returnValue = invocation.getReturnValue();
      AMockObject.assertReturnNotNull(MTHD_READ, returnValue);
      return ((Integer) returnValue).intValue();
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
  // Reader.read() calls read(char[], int, int) on a one-char buffer, so this fallback reaches the
  // handler a second time as MTHD_READ_$_ARRAY_CHAR_INT_INT and returns -1 or the single char
  // read.
  return super.read();
}
public boolean                                    ready() throws IOException {
  try {
    Object args[] = new Object[0];
    MethodInvocation invocation = new MethodInvocation(MTHD_READY, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      Object returnValue = invocation.getReturnValue();
      AMockObject.assertReturnNotNull(MTHD_READY, returnValue);
      return ((Boolean) returnValue).booleanValue();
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
  // Inherited ready answers false.
  return super.ready();
}
public int                                        read(char[] arg0) throws IOException {
  try {
    Object args[] = new Object[1];
    args[0] = arg0;
    MethodInvocation invocation = new MethodInvocation(MTHD_READ_$_ARRAY_CHAR, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      Object returnValue = invocation.getReturnValue();
      AMockObject.assertReturnNotNull(MTHD_READ_$_ARRAY_CHAR, returnValue);
      return ((Integer) returnValue).intValue();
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
  // Reader delegates to read(arg0, 0, arg0.length), so an unevaluated call is followed by a second
  // invocation of the three-argument read, whose result is returned.
  return super.read(arg0);
}
public int                                        read(char[] arg0, int arg1, int arg2) throws IOException {
  try {
    Object args[] = new Object[3];
    args[0] = arg0;
    args[1] = new Integer(arg1);
    args[2] = new Integer(arg2);
    MethodInvocation invocation = new MethodInvocation(MTHD_READ_$_ARRAY_CHAR_INT_INT, this, args);
    getInvocationHandler().invoke(invocation);
      // The inherited method is abstract, so whatever the handler leaves here is the result, and
      // it has to be a non-null Integer.
      Object returnValue = invocation.getReturnValue();
      AMockObject.assertReturnNotNull(MTHD_READ_$_ARRAY_CHAR_INT_INT, returnValue);
      return ((Integer) returnValue).intValue();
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
public void                                       reset() throws IOException {
  try {
    Object args[] = new Object[0];
    MethodInvocation invocation = new MethodInvocation(MTHD_RESET, this, args);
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
  // Reader's default reset throws IOException because marks are unsupported there.
  super.reset();
}
public long                                       skip(long arg0) throws IOException {
  try {
    Object args[] = new Object[1];
    args[0] = new Long(arg0);
    MethodInvocation invocation = new MethodInvocation(MTHD_SKIP_$_LONG, this, args);
    getInvocationHandler().invoke(invocation);
    if (invocation.isEvaluated()) {
      Object returnValue = invocation.getReturnValue();
      AMockObject.assertReturnNotNull(MTHD_SKIP_$_LONG, returnValue);
      return ((Long) returnValue).longValue();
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
  // Reader.skip reads into a buffer through read(char[], int, int), so each skipped chunk is
  // another handler invocation; e.g. skip(10) against a handler returning -1 stops after one such
  // call and yields 0.
  return super.skip(arg0);
}
     /**
      * The argument becomes the Reader's lock object, and Reader rejects a null lock; no handler
      * is set, so the first call installs the default.
      */
     public MockReader(Object arg0) {
		super(arg0);
		 
	}
     public MockReader(Object arg0, IInvocationHandler h) {
 		super(arg0);
 		setInvocationHandler(h);
 	}
    /**
     * The reader itself serves as the lock, and the handler comes from getInvocationHandler's
     * default.
     */
    public MockReader() {
        super();
    }
    /**
     * The implicit super() makes this reader the lock; a null handler throws NullPointerException.
     */
    public MockReader(IInvocationHandler h) {
    	setInvocationHandler(h);
    }

 }
