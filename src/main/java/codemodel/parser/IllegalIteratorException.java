/*
 * Checked exception with just a message, passed unchanged to Exception's constructor.
 */
package codemodel.parser;

public class IllegalIteratorException extends Exception{
	public IllegalIteratorException(String msg)
	{
		super(msg);
	}
}
