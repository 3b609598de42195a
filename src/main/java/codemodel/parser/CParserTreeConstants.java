/*
 * Numbers each parse-tree node kind from 0 to 69 and gives each one a name, so an integer node id
 * can be turned into a readable label by indexing jjtNodeName with it. The constants and the array
 * must stay in step: JJTDECLARATOR is 22 and jjtNodeName[22] is "Declarator". Node classes such as
 * ASTDeclarator take an id like this in their constructors and pass it on to NonterminalNode.
 */
package codemodel.parser;

/**
 * Interface fields are implicitly public, static and final, so any class implementing this
 * interface can use the constants without qualification; it declares no methods.
 */
public interface CParserTreeConstants
{
  /**
   * Ids run from 0 upward with no gaps or repeats, which is what lets them serve directly as array
   * indexes; a new kind must take the next free number, 70, and have its name appended at that
   * same position.
   */
  public int JJTTRANSLATIONUNIT = 0;
  public int JJTEXTERNALDECLARATION = 1;
  public int JJTFUNCTIONDEFINITION = 2;
  public int JJTDECLARATION = 3;
  public int JJTDECLARATIONLIST = 4;
  public int JJTDECLARATIONSPECIFIERS = 5;
  public int JJTSTORAGECLASSSPECIFIER = 6;
  public int JJTATTRIBUTESPECIFIER = 7;
  public int JJTTYPESPECIFIER = 8;
  public int JJTTYPEQUALIFIER = 9;
  public int JJTSTRUCTORUNIONSPECIFIER = 10;
  public int JJTSTRUCTORUNION = 11;
  public int JJTSTRUCTDECLARATIONLIST = 12;
  public int JJTINITDECLARATORLIST = 13;
  public int JJTINITDECLARATOR = 14;
  public int JJTSTRUCTDECLARATION = 15;
  public int JJTSPECIFIERQUALIFIERLIST = 16;
  public int JJTSTRUCTDECLARATORLIST = 17;
  public int JJTSTRUCTDECLARATOR = 18;
  public int JJTENUMSPECIFIER = 19;
  public int JJTENUMERATORLIST = 20;
  public int JJTENUMERATOR = 21;
  public int JJTDECLARATOR = 22;
  public int JJTDIRECTDECLARATOR = 23;
  public int JJTPOINTER = 24;
  public int JJTTYPEQUALIFIERLIST = 25;
  public int JJTPARAMETERTYPELIST = 26;
  public int JJTPARAMETERLIST = 27;
  public int JJTPARAMETERDECLARATION = 28;
  public int JJTIDENTIFIERLIST = 29;
  public int JJTINITIALIZER = 30;
  public int JJTINITIALIZERLIST = 31;
  public int JJTTYPENAME = 32;
  public int JJTABSTRACTDECLARATOR = 33;
  public int JJTDIRECTABSTRACTDECLARATOR = 34;
  public int JJTTYPEDEFNAME = 35;
  public int JJTSTATEMENT = 36;
  public int JJTLABELEDSTATEMENT = 37;
  public int JJTEXPRESSIONSTATEMENT = 38;
  public int JJTCOMPOUNDSTATEMENT = 39;
  public int JJTSTATEMENTLIST = 40;
  public int JJTSELECTIONSTATEMENT = 41;
  public int JJTITERATIONSTATEMENT = 42;
  public int JJTJUMPSTATEMENT = 43;
  public int JJTEXPRESSION = 44;
  public int JJTASSIGNMENTEXPRESSION = 45;
  public int JJTASSIGNMENTOPERATOR = 46;
  public int JJTCONDITIONALEXPRESSION = 47;
  public int JJTCONSTANTEXPRESSION = 48;
  public int JJTLOGICALOREXPRESSION = 49;
  public int JJTLOGICALANDEXPRESSION = 50;
  public int JJTINCLUSIVEOREXPRESSION = 51;
  public int JJTEXCLUSIVEOREXPRESSION = 52;
  public int JJTANDEXPRESSION = 53;
  public int JJTEQUALITYEXPRESSION = 54;
  public int JJTRELATIONALEXPRESSION = 55;
  public int JJTSHIFTEXPRESSION = 56;
  public int JJTADDITIVEEXPRESSION = 57;
  public int JJTMULTIPLICATIVEEXPRESSION = 58;
  public int JJTCASTEXPRESSION = 59;
  public int JJTUNARYEXPRESSION = 60;
  public int JJTUNARYOPERATOR = 61;
  public int JJTPOSTFIXEXPRESSION = 62;
  public int JJTPRIMARYEXPRESSION = 63;
  public int JJTARGUMENTEXPRESSIONLIST = 64;
  public int JJTCONSTANT = 65;
  public int JJTINTEGERLITERAL = 66;
  public int JJTFLOATINGPOINTLITERAL = 67;
  public int JJTCHARACTERLITERAL = 68;
  /**
   * Highest id, one less than jjtNodeName.length.
   */
  public int JJTSTRINGLITERAL = 69;


  /**
   * Holds 70 entries, one per constant, in id order. Reordering or inserting a name without
   * renumbering the constants would mislabel every later id; for example, JJTSTRINGLITERAL (69)
   * would no longer read "StringLiteral". An id outside 0..69 throws
   * ArrayIndexOutOfBoundsException.
   */
  public String[] jjtNodeName = {
    "TranslationUnit",
    "ExternalDeclaration",
    "FunctionDefinition",
    "Declaration",
    "DeclarationList",
    "DeclarationSpecifiers",
    "StorageClassSpecifier",
    "AttributeSpecifier",
    "TypeSpecifier",
    "TypeQualifier",
    "StructOrUnionSpecifier",
    "StructOrUnion",
    "StructDeclarationList",
    "InitDeclaratorList",
    "InitDeclarator",
    "StructDeclaration",
    "SpecifierQualifierList",
    "StructDeclaratorList",
    "StructDeclarator",
    "EnumSpecifier",
    "EnumeratorList",
    "Enumerator",
    "Declarator",
    "DirectDeclarator",
    "Pointer",
    "TypeQualifierList",
    "ParameterTypeList",
    "ParameterList",
    "ParameterDeclaration",
    "IdentifierList",
    "Initializer",
    "InitializerList",
    "TypeName",
    "AbstractDeclarator",
    "DirectAbstractDeclarator",
    "TypedefName",
    "Statement",
    "LabeledStatement",
    "ExpressionStatement",
    "CompoundStatement",
    "StatementList",
    "SelectionStatement",
    "IterationStatement",
    "JumpStatement",
    "Expression",
    "AssignmentExpression",
    "AssignmentOperator",
    "ConditionalExpression",
    "ConstantExpression",
    "LogicalORExpression",
    "LogicalANDExpression",
    "InclusiveORExpression",
    "ExclusiveORExpression",
    "ANDExpression",
    "EqualityExpression",
    "RelationalExpression",
    "ShiftExpression",
    "AdditiveExpression",
    "MultiplicativeExpression",
    "CastExpression",
    "UnaryExpression",
    "UnaryOperator",
    "PostfixExpression",
    "PrimaryExpression",
    "ArgumentExpressionList",
    "Constant",
    "IntegerLiteral",
    "FloatingPointLiteral",
    "CharacterLiteral",
    "StringLiteral",
  };
}
