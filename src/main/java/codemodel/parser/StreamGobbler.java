package codemodel.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a process's output stream on its own thread and prints each line with a label, so the
 * process never blocks on a full pipe.
 */
public class StreamGobbler extends Thread
{
	private InputStream inputStream;
	private String type;

	public StreamGobbler(InputStream inputStream, String type)
	{
		this.inputStream = inputStream;
		this.type = type;
	}

	@Override
	public void run()
	{
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.inputStream)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				System.out.println(this.type + "> " + line);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
