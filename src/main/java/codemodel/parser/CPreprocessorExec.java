package codemodel.parser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Runs gcc as an external process, which must be on the PATH, to preprocess one C source file into
 * a file beside it.
 */
public class CPreprocessorExec
{
  private String sourceFileName;
  private String preprocessedFileName;

  public CPreprocessorExec(String fileName)
  {
    this.sourceFileName = fileName;
    // The output path is always the source path plus ".i", for example "a.c" becomes "a.c.i".
    this.preprocessedFileName = this.sourceFileName + ".i";
  }

  /**
   * Gives the name of the preprocessed file; throws when gcc cannot be started, fails (a missing
   * file, an #error) or is interrupted, rather than handing on a missing or incomplete file.
   */
  public String doPreprocess()
  {
    try
    {
      // -E stops after preprocessing and -P leaves out linemarker lines.
      ProcessBuilder pb = new ProcessBuilder("gcc", "-P", "-E", this.sourceFileName);
      pb.redirectOutput(new File(this.preprocessedFileName));
      Process p = pb.start();
      // stderr is consumed while gcc runs, so the diagnostics it writes cannot fill the pipe and
      // block the process.
      StreamGobbler errorGobbler = new StreamGobbler(p.getErrorStream(), "Preprocessing");
      errorGobbler.start();
      try
      {
        if (p.waitFor() != 0)
        {
          throw new IllegalStateException("gcc could not preprocess " + this.sourceFileName);
        }
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        throw new IllegalStateException("preprocessing " + this.sourceFileName + " was interrupted", e);
      }
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }

    return this.preprocessedFileName;
  }

  public String getPreprocessedFileName()
  {
    return this.preprocessedFileName;
  }
}
