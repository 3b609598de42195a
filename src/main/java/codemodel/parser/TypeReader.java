package codemodel.parser;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

/**
 * Collects the names of typedef'd types from a source file into the caller's set. The file is
 * split into whitespace-separated tokens.
 */
public class TypeReader
{
	private File readFile;
	private Set typeSet;
	
	public TypeReader(File readFile, Set typeSet)
	{
		this.readFile = readFile;
		this.typeSet = typeSet;
	}	
	
	/**
	 * Each "typedef" token starts one findType pass. An error in one typedef is printed and
	 * scanning goes on.
	 */
	public void scanType()
	{
		Scanner sc = null;
		try
		{
			sc = new Scanner(readFile);
			String token;
					
			while(sc.hasNext())
			{
				token = sc.next();
				if(token.equals("typedef"))
				{
					try
					{
						findType(sc);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}	
				}	
			}
			sc.close();
			
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
			
	}
	
	/**
	 * Reads tokens until one ends in ';' outside braces. Depth counts once per token containing
	 * '{' or '}', not per character.
	 */
	private void findType(Scanner sc) throws Exception
	{
		List<String> dataList = new LinkedList<String>();
		int depth = 0;
			
		while(sc.hasNext())
		{
			String token = sc.next();
			dataList.add(token);
			
			int typeDataIndex;
			char lastChar = token.charAt(token.length()-1);
			
			if(token.contains("{"))
			{
				++depth;
			}
			else if(token.contains("}"))
			{
				--depth;
				if(depth < 0)
				{
					throw new Exception("invalid block deapth : " + token);
				}
			}
			
			// a lone token (e.g. ";") means the type name is the previous token
			if(token.length() == 1)
			{
				typeDataIndex = dataList.size() - 2;
			}
			else
			{
				typeDataIndex = dataList.size() - 1;
			}
			
			if((lastChar == ';') && (depth == 0))
			{
				addType(dataList.get(typeDataIndex));
				break;
			}
				
		}		
	}
	
	/**
	 * Returns the index just after the last findChar, or 0 if it is not found.
	 */
	private int findCharIndex(String str, char findChar)
	{
		int i;
		for(i=str.length()-1 ; i>=0 ; i--)
		{
			if(str.charAt(i) == findChar)
			{
				i +=1;
				break;
			}
		}
		if(i < 0)
		{
			i = 0;
		}
		return i;
	}
	
	/**
	 * Trims the token to the type name. A trailing ';' is dropped, and leading '*'s are removed.
	 * The name ends at the first '[': "buf[16];" and "grid[2][3];" give "buf" and "grid".
	 */
	private void addType(String typeString)
	{
		int stTypeIndex = findCharIndex(typeString, '}');
		int endTypeIndex = typeString.endsWith(";") ? typeString.length()-1 : typeString.length();
		while(typeString.charAt(stTypeIndex) == '*')
		{
			stTypeIndex +=1;
		}
		
		if(typeString.contains("]"))
		{
			endTypeIndex = typeString.indexOf('[');
		}
		
		String type = typeString.substring(stTypeIndex, endTypeIndex);
		this.typeSet.add(type);		
	}
}
