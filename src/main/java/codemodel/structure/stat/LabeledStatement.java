package codemodel.structure.stat;

/**
 * A statement with a label, case or default in front of it.
 */
public class LabeledStatement implements Statement
{
	private String labelString;
	private Statement labeledStatement;

	public void setLabelString(String labelString)
	{
		this.labelString = labelString;
	}

	public String getLabelString()
	{
		return this.labelString;
	}

	public void setLabeledStatement(Statement labeledStatement)
	{
		this.labeledStatement = labeledStatement;
	}

	public Statement getLabeledStatement()
	{
		return this.labeledStatement;
	}
}
