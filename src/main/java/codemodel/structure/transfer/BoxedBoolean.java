package codemodel.structure.transfer;

/**
 * A boolean that a method can change for its caller.
 */
public class BoxedBoolean
{
	private boolean boxedBoolean;

	public BoxedBoolean()
	{
	}

	public BoxedBoolean(boolean boxedBoolean)
	{
		this.boxedBoolean = boxedBoolean;
	}

	public boolean getBoxedBoolean()
	{
		return this.boxedBoolean;
	}

	public void setBoxedBoolean(boolean boxedBoolean)
	{
		this.boxedBoolean = boxedBoolean;
	}
}
