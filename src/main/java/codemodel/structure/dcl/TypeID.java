package codemodel.structure.dcl;

/**
 * A type named by one token, such as int, unsigned or a typedef name.
 */
public class TypeID extends Type
{
	private String name;

	public TypeID(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}
}
