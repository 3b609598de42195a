package codemodel.structure.exp;

/**
 * A call; the arguments are one expression, joined by the comma operator when there are several.
 */
public class FunctionCallExpression implements Expression
{
	private String functionName;
	private Expression parameterInstanceExpression;

	public void setFunctionName(String functionName)
	{
		this.functionName = functionName;
	}

	public String getFunctionName()
	{
		return this.functionName;
	}

	public void setParameterInstanceExpression(Expression parameterInstanceExpression)
	{
		this.parameterInstanceExpression = parameterInstanceExpression;
	}

	public Expression getParameterInstanceExpression()
	{
		return this.parameterInstanceExpression;
	}
}
