package codemodel.structure.dcl;

/**
 * One link of a type chain: "unsigned long int" is TypeID("unsigned") -> "long" -> "int". The
 * pointer count of a declaration is kept on the first link.
 */
public abstract class Type
{
	public static final Type VOID_TYPE = new TypeID("void");

	private int pointerNum;
	private Type nextType;

	public void addPointer()
	{
		this.pointerNum++;
	}

	public int pointerNum()
	{
		return this.pointerNum;
	}

	public void setPointerNum(int pointerNum)
	{
		this.pointerNum = pointerNum;
	}

	public void setNextType(Type nextType)
	{
		this.nextType = nextType;
	}

	public Type getNextType()
	{
		return this.nextType;
	}

	/**
	 * Appends the type at the end of the chain.
	 */
	public void addNextType(Type type)
	{
		Type last = this;
		while (last.nextType != null)
		{
			last = last.nextType;
		}
		last.nextType = type;
	}
}
