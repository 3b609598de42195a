/*
 * Pairs a function's signature, created with the object and filled in place through
 * getFunctionSignature, with its body Block, which stays null until setBlock is called.
 */
package codemodel.structure.def;

import codemodel.structure.dcl.FunctionDeclaration;
import codemodel.structure.stat.Block;

/**
 * A function with its body.
 */
public class FunctionDefinition implements Definition
{
	private Block block;

	public void setBlock(Block block)
	{
		this.block = block;
	}

	public Block getBlock()
	{
		return this.block;
	}

	private FunctionDeclaration functionSignature = new FunctionDeclaration();

	public FunctionDeclaration getFunctionSignature()
	{
		return this.functionSignature;
	}
}
