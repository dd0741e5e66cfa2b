/*
 * Unchecked exception IpUtil throws when a string is not four dot-separated digit groups; its
 * constructors pass message and cause straight to RuntimeException.
 */
package com.eltevel.tudouad.component.exception;

public class IPFormatException extends RuntimeException{
	
	private static final long serialVersionUID = -8772341207634531372L;

	public IPFormatException() {
        super();
    }

    public IPFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    public IPFormatException(String message) {
        super(message);
    }

    public IPFormatException(Throwable cause) {
        super(cause);
    }
	
}
