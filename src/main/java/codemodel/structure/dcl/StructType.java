package codemodel.structure.dcl;

import java.util.ArrayList;
import java.util.List;

/**
 * The type of a variable declared with a struct or union body, listing its members.
 */
public class StructType extends Type
{
	private List<VariableDeclaration> innerStructVariables = new ArrayList<VariableDeclaration>();

	public void addInnerStructVariable(VariableDeclaration value)
	{
		this.innerStructVariables.add(value);
	}

	public List<VariableDeclaration> getInnerStructVariables()
	{
		return this.innerStructVariables;
	}
}
