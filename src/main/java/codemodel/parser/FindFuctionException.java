/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package codemodel.parser;

public class FindFuctionException extends Exception
{
	public FindFuctionException(String msg)
	{
		super(msg);
	}
}
