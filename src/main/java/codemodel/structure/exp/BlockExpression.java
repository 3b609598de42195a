package codemodel.structure.exp;

import java.util.ArrayList;
import java.util.List;

/**
 * A brace initializer, {a, b}, as its expressions in order.
 */
public class BlockExpression implements Expression
{
	private List<Expression> blockInnerExpressions = new ArrayList<Expression>();

	public void addBlockInnerExpression(Expression value)
	{
		this.blockInnerExpressions.add(value);
	}

	public List<Expression> getBlockInnerExpressions()
	{
		return this.blockInnerExpressions;
	}
}
