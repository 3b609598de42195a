package codemodel.structure.stat;

import codemodel.structure.dcl.Declaration;
import codemodel.structure.def.Definition;

/**
 * Receives what declarations and definitions yield: the source file or a block.
 */
public interface InitDeclaratable
{
	void addDeclaration(Declaration declaration);

	void addDefinition(Definition definition);
}
