/*
 * Holds a function's name, return type and parameters. The parameter list starts empty, so
 * addParameter works at once.
 */
package codemodel.structure.dcl;

import java.util.ArrayList;
import java.util.List;

/**
 * A function's signature: name, return type and parameters.
 */
public class FunctionDeclaration implements Declaration
{
	private String functionName;
	private Type returnType;
	/**
	 * Parameters stay in the order they were added, and getParameters returns this list itself,
	 * not a copy.
	 */
	private List<VariableDeclaration> parameters = new ArrayList<VariableDeclaration>();

	public void setFunctionName(String functionName)
	{
		this.functionName = functionName;
	}

	public String getFunctionName()
	{
		return this.functionName;
	}

	public void setReturnType(Type returnType)
	{
		this.returnType = returnType;
	}

	public Type getReturnType()
	{
		return this.returnType;
	}

	public void addParameter(VariableDeclaration value)
	{
		this.parameters.add(value);
	}

	public List<VariableDeclaration> getParameters()
	{
		return this.parameters;
	}
}
