/*
 * Keeps a block's contents in one list typed Object, so statements, declarations and definitions
 * stay interleaved in source order. Readers must check each element's type, as the tests do by
 * casting.
 */
package codemodel.structure.stat;

import codemodel.structure.dcl.Declaration;
import codemodel.structure.def.Definition;
import java.util.ArrayList;
import java.util.List;

/**
 * Statements, declarations and definitions of a { } block, in source order.
 */
public class Block implements Statement, InitDeclaratable
{
	/**
	 * Every add method appends here, so the list order is the order of the calls.
	 */
	private List<Object> contents = new ArrayList<Object>();

	public void addStatement(Statement statement)
	{
		this.contents.add(statement);
	}

	@Override
	public void addDeclaration(Declaration declaration)
	{
		this.contents.add(declaration);
	}

	@Override
	public void addDefinition(Definition definition)
	{
		this.contents.add(definition);
	}

	public List<Object> getContents()
	{
		return this.contents;
	}
}
