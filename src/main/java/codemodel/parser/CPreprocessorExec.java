package codemodel.parser;

import java.io.File;
import java.io.IOException;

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
        p.waitFor();
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }

    // Exceptions are only printed. The .i name is returned even if gcc failed or never started.
    return this.preprocessedFileName;
  }

  public String getPreprocessedFileName()
  {
    return this.preprocessedFileName;
  }
}
