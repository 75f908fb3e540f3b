package com.melretec.hammock;

/**
 * Unchecked, so that a mock can throw it from a method that declares no checked exceptions: it
 * wraps a checked throwable the mocked method cannot declare, or reports a wrong handler answer.
 */
public class HammockException extends RuntimeException {
    /**
     * For a handler answer the mock cannot use, such as a null for a primitive result.
     */
    public HammockException(String message) {
        super(message);
    }

    public HammockException(Throwable cause) {
        super(cause);
    }
}
