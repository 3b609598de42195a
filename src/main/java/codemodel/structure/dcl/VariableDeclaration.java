/*
 * Holds one declared variable, member or parameter. Nothing is required at construction: each
 * field is filled later through its setter or adder.
 */
package codemodel.structure.dcl;

import codemodel.structure.exp.Expression;
import java.util.ArrayList;
import java.util.List;

/**
 * A variable, member or parameter: its type chain, name, array dimensions and initializer.
 */
public class VariableDeclaration implements Declaration
{
	private Type type;
	private String name;
	/**
	 * This list starts empty, so a variable that is not an array has no Array entries.
	 */
	private List<Array> arrayTypes = new ArrayList<Array>();
	/**
	 * This stays null when the declaration has no initializer, as with "int n;" in
	 * VariableDeclarationVisitor.
	 */
	private Expression initializer;

	public void setType(Type type)
	{
		this.type = type;
	}

	public Type getType()
	{
		return this.type;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public void addArrayType(Array value)
	{
		this.arrayTypes.add(value);
	}

	public List<Array> getArrayTypes()
	{
		return this.arrayTypes;
	}

	public void setInitializer(Expression initializer)
	{
		this.initializer = initializer;
	}

	public Expression getInitializer()
	{
		return this.initializer;
	}
}
