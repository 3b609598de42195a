/*
 * Holds a struct or union's tag and its member declarations; the list starts empty and
 * addStructVariable appends, so member order is the order of the calls.
 */
package codemodel.structure.def;

import codemodel.structure.dcl.VariableDeclaration;
import java.util.ArrayList;
import java.util.List;

/**
 * A tagged struct or union body.
 */
public class StructDefinition implements Definition
{
	private String name;
	private List<VariableDeclaration> structVariables = new ArrayList<VariableDeclaration>();

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public void addStructVariable(VariableDeclaration value)
	{
		this.structVariables.add(value);
	}

	public List<VariableDeclaration> getStructVariables()
	{
		// Returns the list itself, not a copy, so adding to it changes this definition.
		return this.structVariables;
	}
}
