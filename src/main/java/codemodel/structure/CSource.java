package codemodel.structure;

import codemodel.structure.dcl.Declaration;
import codemodel.structure.def.Definition;
import codemodel.structure.stat.InitDeclaratable;
import java.util.ArrayList;
import java.util.List;

/**
 * The model of one C source file: its top-level declarations and its definitions, each in source
 * order.
 */
public class CSource implements InitDeclaratable
{
	private List<Declaration> declarations = new ArrayList<Declaration>();
	private List<Definition> definitions = new ArrayList<Definition>();

	@Override
	public void addDeclaration(Declaration declaration)
	{
		this.declarations.add(declaration);
	}

	@Override
	public void addDefinition(Definition definition)
	{
		this.definitions.add(definition);
	}

	public List<Declaration> getDeclarations()
	{
		return this.declarations;
	}

	public List<Definition> getDefinitions()
	{
		return this.definitions;
	}
}
