/*
 * Fills a ForStatement model from a parsed iteration-statement node. visit(ASTIterationStatement,
 * ForStatement) walks the node's children once, in order. It routes each expression child to the
 * init, condition or iteration slot according to how many ';' tokens have passed, and turns the
 * statement child into the loop body. Conversion of expressions and statements is handed to
 * visitors fetched from ParserTransferVisitorRepository. Results are written into the ForStatement
 * the caller supplies, not returned. Every other overload does nothing, so callers must dispatch
 * the iteration node itself; the class's only field is a constant, so one instance can serve many
 * calls.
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
import codemodel.structure.exp.Expression;
import codemodel.structure.stat.Block;
import codemodel.structure.stat.ForStatement;
import codemodel.structure.stat.Statement;

import java.util.Iterator;

class ForStatementVisitor implements ParserNodeOneParamVisitor<ForStatement> {

    /**
     * Compared against each child's toString(), so a child counts as a separator only if its text
     * is exactly a single semicolon.
     */
    private static final String EXPRESSION_SPLIT = ";";


    /**
     * Only the slots that have a matching child are set. For for(;;) no expression child exists,
     * so init, condition and iteration keep whatever values f already held.
     */
    @Override
    public void visit(ASTIterationStatement node, ForStatement f) {
        Iterator<Node> it = node.iterator();

        // counts the ';' separators seen so far: 0 = init, 1 = condition, 2 = iteration
        int forExpressIndex = 0;
        // Example for "for (i = 0; i < n; i++) body": the first expression is seen at index 0 and
        // becomes init. The first ';' raises the index to 1, so "i < n" becomes the condition. The
        // second ';' raises it to 2, so "i++" becomes the iteration expression, and the statement
        // child becomes the body.
        while (it.hasNext()) {
            Node childNode = it.next();
            // Because slots follow separators rather than a count of expressions, an empty slot
            // shifts nothing. In "for (; i < n; i++)" the first ';' comes before any expression,
            // so "i < n" still lands in the condition.
            if(ASTTreeCheckUtility.isExpression(childNode)) {
                if(forExpressIndex == 0) {
                    // The cast to ASTExpression relies on isExpression accepting only that node
                    // type.
                    f.setInit(ParserTransferVisitorRepository.getExpressionVisitor().visit((ASTExpression) childNode));
                } else if(forExpressIndex == 1) {
                    f.setConditionExpression(ParserTransferVisitorRepository.getExpressionVisitor().visit((ASTExpression) childNode));
                } else if(forExpressIndex == 2) {
                    f.setIter(ParserTransferVisitorRepository.getExpressionVisitor().visit((ASTExpression) childNode));
                }
            }
            else if(ASTTreeCheckUtility.isStatement(childNode)) {
                // As with expressions, the cast depends on isStatement accepting only ASTStatement
                // nodes.
                Statement s = ParserTransferVisitorRepository.getStatementVisitor().visit((ASTStatement) childNode);
                // A braced body that converts to a Block is stored as it is, keeping its
                // statements together.
                if(s instanceof Block) {
                    f.setConditionBlock((Block) s);
                } else {
                    // A single unbraced statement is wrapped in a new one-statement Block, so the
                    // body is always a Block. If several statement children appeared, each call
                    // would replace the last and only the final one would remain.
                    Block block = new Block();
                    block.addStatement(s);
                    f.setConditionBlock(block);
                }
            }
            // Checked after the branches above, so an expression child is assigned using the index
            // before any separator that follows it.
            if(childNode.toString().equals(EXPRESSION_SPLIT)) {
                forExpressIndex++;
            }
        }
    }

    /**
     * The ';' tokens are read by their text inside visit(ASTIterationStatement), not through this
     * overload, which ignores terminal nodes.
     */
    @Override
    public void visit(TerminalNode node, ForStatement data) {

    }

    @Override
    public void visit(ASTDeclaration node, ForStatement data) {

    }

    @Override
    public void visit(ASTDeclarationList node, ForStatement data) {

    }

    @Override
    public void visit(ASTDeclarationSpecifiers node, ForStatement data) {

    }

    @Override
    public void visit(ASTStorageClassSpecifier node, ForStatement data) {

    }


    @Override
    public void visit(ASTAbstractDeclarator abstractDeclarator, ForStatement data) {

    }


    @Override
    public void visit(ASTAdditiveExpression additiveExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTANDExpression expression, ForStatement data) {

    }


    @Override
    public void visit(ASTArgumentExpressionList argumentExpressionList, ForStatement data) {

    }


    @Override
    public void visit(ASTAssignmentExpression assignmentExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTAssignmentOperator assignmentOperator, ForStatement data) {

    }


    @Override
    public void visit(ASTCastExpression castExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTCharacterLiteral characterLiteral, ForStatement data) {

    }


    @Override
    public void visit(ASTCompoundStatement compoundStatement, ForStatement data) {

    }


    @Override
    public void visit(ASTConditionalExpression conditionalExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTConstant constant, ForStatement data) {

    }


    @Override
    public void visit(ASTConstantExpression constantExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTDeclarator declarator, ForStatement data) {

    }


    @Override
    public void visit(ASTDirectAbstractDeclarator directAbstractDeclarator, ForStatement data) {

    }


    @Override
    public void visit(ASTDirectDeclarator directDeclarator, ForStatement data) {

    }


    @Override
    public void visit(ASTEnumerator enumerator, ForStatement data) {

    }


    @Override
    public void visit(ASTEnumeratorList enumeratorList, ForStatement data) {

    }


    @Override
    public void visit(ASTEnumSpecifier enumSpecifier, ForStatement data) {

    }


    @Override
    public void visit(ASTEqualityExpression equalityExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTExclusiveORExpression exclusiveORExpression, ForStatement data) {

    }


    /**
     * Expression children of the loop are converted by the repository's expression visitor inside
     * visit(ASTIterationStatement); this overload leaves data unchanged.
     */
    @Override
    public void visit(ASTExpression expression, ForStatement data) {

    }


    @Override
    public void visit(ASTExpressionStatement expressionStatement, ForStatement data) {

    }


    @Override
    public void visit(ASTExternalDeclaration externalDeclaration, ForStatement data) {

    }


    @Override
    public void visit(ASTFloatingPointLiteral floatingPointLiteral, ForStatement data) {

    }


    @Override
    public void visit(ASTFunctionDefinition node, ForStatement data) {

    }


    @Override
    public void visit(ASTIdentifierList identifierList, ForStatement data) {

    }


    @Override
    public void visit(ASTInclusiveORExpression inclusiveORExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTInitDeclarator initDeclarator, ForStatement data) {

    }


    @Override
    public void visit(ASTInitDeclaratorList initDeclaratorList, ForStatement data) {

    }


    @Override
    public void visit(ASTInitializer initializer, ForStatement data) {

    }


    @Override
    public void visit(ASTInitializerList initializerList, ForStatement data) {

    }


    @Override
    public void visit(ASTIntegerLiteral integerLiteral, ForStatement data) {

    }


    @Override
    public void visit(ASTJumpStatement jumpStatement, ForStatement data) {

    }


    @Override
    public void visit(ASTLabeledStatement labeledStatement, ForStatement data) {

    }


    @Override
    public void visit(ASTLogicalANDExpression logicalANDExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTLogicalORExpression logicalORExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTMultiplicativeExpression multiplicativeExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTParameterDeclaration parameterDeclaration, ForStatement data) {

    }


    @Override
    public void visit(ASTParameterList parameterList, ForStatement data) {

    }


    @Override
    public void visit(ASTParameterTypeList parameterTypeList, ForStatement data) {

    }


    @Override
    public void visit(ASTPointer pointer, ForStatement data) {

    }


    @Override
    public void visit(ASTPostfixExpression postfixExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTPrimaryExpression primaryExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTRelationalExpression relationalExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTSelectionStatement selectionStatement, ForStatement data) {

    }


    @Override
    public void visit(ASTShiftExpression shiftExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTSpecifierQualifierList specifierQualifierList, ForStatement data) {

    }


    /**
     * The loop body goes through the repository's statement visitor, not this overload, so
     * dispatching an ASTStatement here leaves the ForStatement untouched.
     */
    @Override
    public void visit(ASTStatement statement, ForStatement data) {

    }


    @Override
    public void visit(ASTStatementList statementList, ForStatement data) {

    }


    @Override
    public void visit(ASTStringLiteral stringLiteral, ForStatement data) {

    }


    @Override
    public void visit(ASTStructDeclaration structDeclaration, ForStatement data) {

    }


    @Override
    public void visit(ASTStructDeclarationList structDeclarationList, ForStatement data) {

    }


    @Override
    public void visit(ASTStructDeclarator structDeclarator, ForStatement data) {

    }


    @Override
    public void visit(ASTStructDeclaratorList structDeclaratorList, ForStatement data) {

    }


    @Override
    public void visit(ASTStructOrUnion structOrUnion, ForStatement data) {

    }


    @Override
    public void visit(ASTStructOrUnionSpecifier structOrUnionSpecifier, ForStatement data) {

    }


    @Override
    public void visit(ASTTranslationUnit translationUnit, ForStatement data) {

    }


    @Override
    public void visit(ASTTypedefName typedefName, ForStatement data) {

    }


    @Override
    public void visit(ASTTypeName typeName, ForStatement data) {

    }


    @Override
    public void visit(ASTTypeQualifier typeQualifier, ForStatement data) {

    }


    @Override
    public void visit(ASTTypeQualifierList typeQualifierList, ForStatement data) {

    }


    @Override
    public void visit(ASTTypeSpecifier typeSpecifier, ForStatement data) {

    }


    @Override
    public void visit(ASTUnaryExpression unaryExpression, ForStatement data) {

    }


    @Override
    public void visit(ASTUnaryOperator unaryOperator, ForStatement data) {

    }


    /**
     * Like the other overloads besides the iteration-statement one, this ignores its node and
     * leaves data untouched.
     */
    @Override
    public void visit(ASTAttributeSpecifier attributeSpecifier, ForStatement data) {

    }
}
