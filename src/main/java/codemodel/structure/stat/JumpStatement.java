package codemodel.structure.stat;

import codemodel.structure.exp.Expression;
import java.util.ArrayList;
import java.util.List;

/**
 * goto, continue, break or return: its tokens other than the expression and ';', and the returned expression.
 */
public class JumpStatement implements Statement
{
	private List<String> jumpLiterals = new ArrayList<String>();
	private Expression jumpExpression;

	public void addJumpLiteral(String value)
	{
		this.jumpLiterals.add(value);
	}

	public List<String> getJumpLiterals()
	{
		return this.jumpLiterals;
	}

	public void setJumpExpression(Expression jumpExpression)
	{
		this.jumpExpression = jumpExpression;
	}

	public Expression getJumpExpression()
	{
		return this.jumpExpression;
	}
}
