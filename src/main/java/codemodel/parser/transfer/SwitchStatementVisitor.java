/*
 * Turns a parsed switch statement into a chain of if/else-if statements in the code model. The
 * public visit method reads the switch operand and collects the statement nodes that run from each
 * case label to its break. It then walks those nodes so that each labeled entry fills one
 * IfStatement with a condition (an equality test for a case label) and a block, and links the next
 * IfStatement through setIfElse. The caller's IfStatement becomes the head of the chain and is
 * filled in place. One BoxedBoolean is shared across the recursive collection walk, so the on/off
 * state of collection carries from one sibling or nested node to the next in depth-first order.
 */
package codemodel.parser.transfer;

import codemodel.parser.node.ASTANDExpression;
import codemodel.parser.node.ASTAbstractDeclarator;
import codemodel.parser.node.ASTAdditiveExpression;
import codemodel.parser.node.ASTArgumentExpressionList;
import codemodel.parser.node.ASTAssignmentExpression;
import codemodel.parser.node.ASTAssignmentOperator;
import codemodel.parser.node.ASTAttributeSpecifier;
import codemodel.parser.node.ASTCastExpression;
import codemodel.parser.node.ASTCharacterLiteral;
import codemodel.parser.node.ASTCompoundStatement;
import codemodel.parser.node.ASTConditionalExpression;
import codemodel.parser.node.ASTConstant;
import codemodel.parser.node.ASTConstantExpression;
import codemodel.parser.node.ASTDeclaration;
import codemodel.parser.node.ASTDeclarationList;
import codemodel.parser.node.ASTDeclarationSpecifiers;
import codemodel.parser.node.ASTDeclarator;
import codemodel.parser.node.ASTDirectAbstractDeclarator;
import codemodel.parser.node.ASTDirectDeclarator;
import codemodel.parser.node.ASTEnumSpecifier;
import codemodel.parser.node.ASTEnumerator;
import codemodel.parser.node.ASTEnumeratorList;
import codemodel.parser.node.ASTEqualityExpression;
import codemodel.parser.node.ASTExclusiveORExpression;
import codemodel.parser.node.ASTExpression;
import codemodel.parser.node.ASTExpressionStatement;
import codemodel.parser.node.ASTExternalDeclaration;
import codemodel.parser.node.ASTFloatingPointLiteral;
import codemodel.parser.node.ASTFunctionDefinition;
import codemodel.parser.node.ASTIdentifierList;
import codemodel.parser.node.ASTInclusiveORExpression;
import codemodel.parser.node.ASTInitDeclarator;
import codemodel.parser.node.ASTInitDeclaratorList;
import codemodel.parser.node.ASTInitializer;
import codemodel.parser.node.ASTInitializerList;
import codemodel.parser.node.ASTIntegerLiteral;
import codemodel.parser.node.ASTIterationStatement;
import codemodel.parser.node.ASTJumpStatement;
import codemodel.parser.node.ASTLabeledStatement;
import codemodel.parser.node.ASTLogicalANDExpression;
import codemodel.parser.node.ASTLogicalORExpression;
import codemodel.parser.node.ASTMultiplicativeExpression;
import codemodel.parser.node.ASTParameterDeclaration;
import codemodel.parser.node.ASTParameterList;
import codemodel.parser.node.ASTParameterTypeList;
import codemodel.parser.node.ASTPointer;
import codemodel.parser.node.ASTPostfixExpression;
import codemodel.parser.node.ASTPrimaryExpression;
import codemodel.parser.node.ASTRelationalExpression;
import codemodel.parser.node.ASTSelectionStatement;
import codemodel.parser.node.ASTShiftExpression;
import codemodel.parser.node.ASTSpecifierQualifierList;
import codemodel.parser.node.ASTStatement;
import codemodel.parser.node.ASTStatementList;
import codemodel.parser.node.ASTStorageClassSpecifier;
import codemodel.parser.node.ASTStringLiteral;
import codemodel.parser.node.ASTStructDeclaration;
import codemodel.parser.node.ASTStructDeclarationList;
import codemodel.parser.node.ASTStructDeclarator;
import codemodel.parser.node.ASTStructDeclaratorList;
import codemodel.parser.node.ASTStructOrUnion;
import codemodel.parser.node.ASTStructOrUnionSpecifier;
import codemodel.parser.node.ASTTranslationUnit;
import codemodel.parser.node.ASTTypeName;
import codemodel.parser.node.ASTTypeQualifier;
import codemodel.parser.node.ASTTypeQualifierList;
import codemodel.parser.node.ASTTypeSpecifier;
import codemodel.parser.node.ASTTypedefName;
import codemodel.parser.node.ASTUnaryExpression;
import codemodel.parser.node.ASTUnaryOperator;
import codemodel.parser.node.Node;
import codemodel.parser.node.TerminalNode;
import codemodel.structure.exp.BinaryExpression;
import codemodel.structure.exp.Expression;
import codemodel.structure.exp.NullExpression;
import codemodel.structure.stat.Block;
import codemodel.structure.stat.IfStatement;
import codemodel.structure.stat.Statement;
import codemodel.structure.transfer.BoxedBoolean;
import codemodel.structure.type.BinaryOperatorType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Visitor whose data argument is the IfStatement to fill; results are written into that object and
 * its else-if successors rather than returned.
 */
class SwitchStatementVisitor implements ParserNodeOneParamVisitor<IfStatement>
{
  /**
   * The operand is read first because every case condition built later uses that same Expression
   * instance as its left operand.
   */
  @Override
  public void visit(ASTSelectionStatement node, IfStatement switchStatement)
  {
    Expression lhsConditionExp = getSwitchLhsConditionExpression(node);
    setSwitchStatement(lhsConditionExp, node, switchStatement);
  }

  /**
   * For each labeled entry, fills the current IfStatement and then moves to a fresh one hung off
   * its else branch. Example: with labeled entries for case 1 and case 2, the passed-in statement
   * gets case 1, a new IfStatement gets case 2, and a third empty one is created and then detached
   * after the loop. If no labeled entry is found, switchStatement is left untouched and
   * lastIfElseSt stays null.
   */
  private void setSwitchStatement(Expression lhsConditionExp, ASTSelectionStatement node, IfStatement switchStatement)
  {
    Vector<Node> switchNodeSet = new Vector<Node>();
    IfStatement lastIfElseSt = null;
    // Collection starts switched off, so statements before the first label are not gathered.
    getSwitchNodeSet(node, switchNodeSet, new BoxedBoolean(false));
    for (int i = 0; i < switchNodeSet.size(); i++)
    {
      Node statementNode = switchNodeSet.get(i);
      // Null entries and unlabeled statements only belong to a range that starts at an earlier
      // label; they do not open an if of their own.
      if(statementNode != null && ASTTreeCheckUtility.hasLabeledChildStatement(statementNode))
      {
        // Created before the block so it can be attached as the else branch; the last one made is
        // always left empty and detached after the loop.
        IfStatement ifSt = new IfStatement();
        // The end index is exclusive, so the range stops before the statement holding the break.
        // For switchNodeSet = [case A, s1, break, case B, s2] and i = 0, the range is [case A,
        // s1]. If no break follows, it runs to switchNodeSet.size(). If the labeled statement at i
        // itself has a break child, the range is empty.
        List<Node> caseStatementNodeList = switchNodeSet.subList(i, getBreakNodeIndex(switchNodeSet, i));
        // subList returns a view backed by the Vector, so copy it to give the block builder a list
        // independent of switchNodeSet.
        List<Node> nodeList = new ArrayList<>(caseStatementNodeList);
        insertSwitchBlock(lhsConditionExp, switchStatement, nodeList);
        // Remembers the statement just filled, because after the next two lines switchStatement
        // points at the new, empty successor.
        lastIfElseSt = switchStatement;
        switchStatement.setIfElse(ifSt);
        switchStatement = ifSt;
      }
    }
    // drop the trailing, unused else branch
    if(lastIfElseSt!=null)
    {
      lastIfElseSt.setIfElse(null);
    }
  }

  /**
   * Builds one case: the first entry's inner node supplies the condition, then addSwitchStatement
   * fills the block, which is attached as the condition block. Entries that are null or have no
   * children are skipped. After index 0 the loop only checks for a break child and stops on it; no
   * statements are added inside this loop.
   */
  private void insertSwitchBlock(Expression lhsConditionExp, IfStatement switchSt, List<Node> caseStatementNodeList)
  {
    Block b = new Block();
    for (int i=0; i< caseStatementNodeList.size(); i++)
    {
      Node n = caseStatementNodeList.get(i);
      if(n == null)
      {
        continue;
      }
      // The checks below look at the entry's first child, not at the entry itself.
      Iterator<Node> it = n.iterator();
      Node node = null;
      if(it.hasNext())
      {
        node = it.next();
      }
      else
      {
        continue;
      }

      if(i != 0)
      {
        //if && BreakSt found - break
        if(ASTTreeCheckUtility.hasBreakStatementChild(node))
        {
          break;
        }
      }
      else
      {
        // Only the first entry of the range carries the label that opened it, so only it sets the
        // condition.
        setCompleteSwitchConditionExpression(lhsConditionExp, switchSt, node);
      }      
    }
    // The block is filled from the whole range, whatever point the loop above stopped at.
    addSwitchStatement(b, caseStatementNodeList);
    switchSt.setConditionBlock(b);
    
  }

  /**
   * Expects node to be a labeled statement whose child 0 tells case from default; for case, child
   * 1 is the constant expression. For default no condition expression is set, so that IfStatement
   * keeps whatever condition it already had. Example: for switch (x) and case 3, the condition
   * becomes x == 3, with x being the shared operand Expression.
   */
  private void setCompleteSwitchConditionExpression(Expression lhsConditionExp, IfStatement switchSt,
      Node node)
  {
    Node rhsConditionNode = node.jjtGetChild(0);
    if(!ASTTreeCheckUtility.isDefault(rhsConditionNode))
    {
      if(ASTTreeCheckUtility.isCase(rhsConditionNode))
      {
        BinaryExpression be = new BinaryExpression();
        be.setLhsOperand(lhsConditionExp);
        be.setOperator(BinaryOperatorType.EQUAL);
        // The cast requires child 1 of a case label to be an ASTConstantExpression; any other node
        // type there throws ClassCastException.
        be.setRhsOperand(ParserTransferVisitorRepository.getExpressionVisitor().visit((ASTConstantExpression)node.jjtGetChild(1)));
        switchSt.setConditionExpression(be);
      }
      
    }
  }

  /**
   * Fills the case block with the statements of the case, up to a break. Labeled entries are
   * passed over: the statement each label holds follows it as the next entry.
   */
  public void addSwitchStatement(Block b, List<Node> caseStatementNodeList)
  {
    // The flag turns false at the first entry with a break child and stays false, which ends the
    // loop on the next pass.
    BoxedBoolean isInsertContinue = new BoxedBoolean();
    isInsertContinue.setBoxedBoolean(true);
    for(Node node : caseStatementNodeList)
    {
      if(!isInsertContinue.getBoxedBoolean())
      {
        break;
      }
      if(node == null || ASTTreeCheckUtility.hasLabeledChildStatement(node))
      {
        continue;
      }
      // The entry carrying the break is not added; only the converted statements before it are.
      // Example: for [case A, s1, break], case A is skipped as labeled, s1 is added and the break
      // entry ends the run.
      isInsertContinue.setBoxedBoolean(!ASTTreeCheckUtility.hasBreakStatementChild(node));
      if(isInsertContinue.getBoxedBoolean())
      {
        // The cast to ASTStatement holds because getSwitchNodeSet only adds nodes that pass
        // isStatement.
        b.addStatement(ParserTransferVisitorRepository.getStatementVisitor().visit((ASTStatement) node));
      }
    }
    
  }

  /**
   * Returns the index of the first entry at or after startIndex with a break child, or
   * switchNodeSet.size() if there is none. This makes it usable directly as an exclusive subList
   * end.
   */
  private int getBreakNodeIndex(Vector<Node> switchNodeSet, int startIndex)
  {
    // Declared outside the loop so its final value, the break position or size(), can be returned.
    int i;
    for(i=startIndex; i < switchNodeSet.size();i++)
    {
      if(ASTTreeCheckUtility.hasBreakStatementChild(switchNodeSet.get(i)))
      {
        break;
      }
    }
    return i;
  }

  // Collects the statements from each case label up to its break, without descending into nested switches
  private void getSwitchNodeSet(Node node, Vector<Node> switchNodeSet, BoxedBoolean isInsertStatement)
  {
    // Children are visited in order and the walk is depth-first, so the shared flag follows source
    // order: a label switches collection on, and the first later statement with a break child is
    // still added before switching it off.
    Iterator<Node> it = node.iterator();
    Node childNode;
    while(it.hasNext())
    {
      childNode = it.next();
      if(ASTTreeCheckUtility.isStatement(childNode))
      {
        // A statement whose first child is a label turns collection on even when it was off, so
        // each case starts a new collected run.
        if(ASTTreeCheckUtility.isLabeledStatement(childNode.jjtGetChild(0)))
        {
          isInsertStatement.setBoxedBoolean(true);
        }
        if(isInsertStatement.getBoxedBoolean())
        {
          switchNodeSet.add(childNode);
        }
        // Checked after adding, so the entry holding the break stays in the set; getBreakNodeIndex
        // relies on finding it there.
        if(ASTTreeCheckUtility.hasBreakStatementChild(childNode))
        {
          isInsertStatement.setBoxedBoolean(false);          
        }
      }
      // Subtrees that contain a switch are not descended, so labels and breaks inside them do not
      // toggle collection for this switch. Nor are collected statements, so the statements inside
      // them do not come again, unless labeled: the statement after the label is collected below.
      if(!ASTTreeCheckUtility.hasSwitchStatement(childNode)
          && (!switchNodeSet.contains(childNode) || ASTTreeCheckUtility.hasLabeledChildStatement(childNode)))
      {
        getSwitchNodeSet(childNode, switchNodeSet, isInsertStatement);
      }
    }
  }

  /**
   * Returns the converted switch operand, taken from the first direct child that is an expression.
   * With no such child, the instance from NullExpression.getInstance() is returned, and every case
   * condition then compares against it.
   */
  private Expression getSwitchLhsConditionExpression(Node node)
  {
    Iterator<Node> it = node.iterator();
    Node childNode;
    while(it.hasNext())
    {
      childNode = it.next();
      if(ASTTreeCheckUtility.isExpression(childNode))
      {
        return ParserTransferVisitorRepository.getExpressionVisitor().visit((ASTExpression)childNode);
      }
    }
    return NullExpression.getInstance();
  }

  /**
   * The remaining overrides are empty: this visitor only acts on selection statements, and nested
   * statements and expressions are converted through the visitors obtained from
   * ParserTransferVisitorRepository.
   */
  @Override
  public void visit(TerminalNode node, IfStatement data)
  { }

  @Override
  public void visit(ASTDeclaration node, IfStatement data)
  { }

  @Override
  public void visit(ASTDeclarationList node, IfStatement data)
  { }

  @Override
  public void visit(ASTDeclarationSpecifiers node, IfStatement data)
  { }

  @Override
  public void visit(ASTStorageClassSpecifier node, IfStatement data)
  { }

  @Override
  public void visit(ASTAbstractDeclarator abstractDeclarator, IfStatement data)
  { }

  @Override
  public void visit(ASTAdditiveExpression additiveExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTANDExpression expression, IfStatement data)
  { }

  @Override
  public void visit(ASTArgumentExpressionList argumentExpressionList, IfStatement data)
  { }

  @Override
  public void visit(ASTAssignmentExpression assignmentExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTAssignmentOperator assignmentOperator, IfStatement data)
  { }

  @Override
  public void visit(ASTCastExpression castExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTCharacterLiteral characterLiteral, IfStatement data)
  { }

  @Override
  public void visit(ASTCompoundStatement compoundStatement, IfStatement data)
  { }

  @Override
  public void visit(ASTConditionalExpression conditionalExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTConstant constant, IfStatement data)
  { }

  /**
   * Case constants reach the expression visitor directly from
   * setCompleteSwitchConditionExpression, not through this method.
   */
  @Override
  public void visit(ASTConstantExpression constantExpression, IfStatement data)
  { }
  

  @Override
  public void visit(ASTDeclarator declarator, IfStatement data)
  { }

  @Override
  public void visit(ASTDirectAbstractDeclarator directAbstractDeclarator, IfStatement data)
  { }

  @Override
  public void visit(ASTDirectDeclarator directDeclarator, IfStatement data)
  { }

  @Override
  public void visit(ASTEnumerator enumerator, IfStatement data)
  { }

  @Override
  public void visit(ASTEnumeratorList enumeratorList, IfStatement data)
  { }

  @Override
  public void visit(ASTEnumSpecifier enumSpecifier, IfStatement data)
  { }

  @Override
  public void visit(ASTEqualityExpression equalityExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTExclusiveORExpression exclusiveORExpression, IfStatement data)
  { }

  /**
   * The switch operand is converted in getSwitchLhsConditionExpression, so this override plays no
   * part in it.
   */
  @Override
  public void visit(ASTExpression expression, IfStatement data)
  { }

  @Override
  public void visit(ASTExpressionStatement expressionStatement, IfStatement data)
  { }

  @Override
  public void visit(ASTExternalDeclaration externalDeclaration, IfStatement data)
  { }

  @Override
  public void visit(ASTFloatingPointLiteral floatingPointLiteral, IfStatement data)
  { }

  @Override
  public void visit(ASTFunctionDefinition node, IfStatement data)
  { }

  @Override
  public void visit(ASTIdentifierList identifierList, IfStatement data)
  { }

  @Override
  public void visit(ASTInclusiveORExpression inclusiveORExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTInitDeclarator initDeclarator, IfStatement data)
  { }

  @Override
  public void visit(ASTInitDeclaratorList initDeclaratorList, IfStatement data)
  { }

  @Override
  public void visit(ASTInitializer initializer, IfStatement data)
  { }

  @Override
  public void visit(ASTInitializerList initializerList, IfStatement data)
  { }

  @Override
  public void visit(ASTIntegerLiteral integerLiteral, IfStatement data)
  { }

  @Override
  public void visit(ASTIterationStatement iterationStatement, IfStatement data)
  { }

  /**
   * Breaks are found through ASTTreeCheckUtility checks in the helpers above rather than visited.
   */
  @Override
  public void visit(ASTJumpStatement jumpStatement, IfStatement data)
  { }

  /**
   * Case and default labels are read in setCompleteSwitchConditionExpression instead.
   */
  @Override
  public void visit(ASTLabeledStatement labeledStatement, IfStatement data)
  { }

  @Override
  public void visit(ASTLogicalANDExpression logicalANDExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTLogicalORExpression logicalORExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTMultiplicativeExpression multiplicativeExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTParameterDeclaration parameterDeclaration, IfStatement data)
  { }

  @Override
  public void visit(ASTParameterList parameterList, IfStatement data)
  { }

  @Override
  public void visit(ASTParameterTypeList parameterTypeList, IfStatement data)
  { }
  
  @Override
  public void visit(ASTPointer pointer, IfStatement data)
  { }

  @Override
  public void visit(ASTPostfixExpression postfixExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTPrimaryExpression primaryExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTRelationalExpression relationalExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTShiftExpression shiftExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTSpecifierQualifierList specifierQualifierList, IfStatement data)
  { }

  /**
   * Case body statements are converted in addSwitchStatement by the statement visitor from the
   * repository.
   */
  @Override
  public void visit(ASTStatement statement, IfStatement data)
  { }

  @Override
  public void visit(ASTStatementList statementList, IfStatement data)
  { }

  @Override
  public void visit(ASTStringLiteral stringLiteral, IfStatement data)
  { }

  @Override
  public void visit(ASTStructDeclaration structDeclaration, IfStatement data)
  { }

  @Override
  public void visit(ASTStructDeclarationList structDeclarationList, IfStatement data)
  { }

  @Override
  public void visit(ASTStructDeclarator structDeclarator, IfStatement data)
  { }

  @Override
  public void visit(ASTStructDeclaratorList structDeclaratorList, IfStatement data)
  { }

  @Override
  public void visit(ASTStructOrUnion structOrUnion, IfStatement data)
  { }

  @Override
  public void visit(ASTStructOrUnionSpecifier structOrUnionSpecifier, IfStatement data)
  { }

  @Override
  public void visit(ASTTranslationUnit translationUnit, IfStatement data)
  { }

  @Override
  public void visit(ASTTypedefName typedefName, IfStatement data)
  { }

  @Override
  public void visit(ASTTypeName typeName, IfStatement data)
  { }

  @Override
  public void visit(ASTTypeQualifier typeQualifier, IfStatement data)
  { }

  @Override
  public void visit(ASTTypeQualifierList typeQualifierList, IfStatement data)
  { }

  @Override
  public void visit(ASTTypeSpecifier typeSpecifier, IfStatement data)
  { }

  @Override
  public void visit(ASTUnaryExpression unaryExpression, IfStatement data)
  { }

  @Override
  public void visit(ASTUnaryOperator unaryOperator, IfStatement data)
  { }

  /**
   * Like the other empty overrides, attribute specifiers add nothing to the if/else chain.
   */
  @Override
  public void visit(ASTAttributeSpecifier attributeSpecifier, IfStatement data)
  { }

}
