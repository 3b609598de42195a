/*
 * Subclass of NonterminalNode whose only added job is dispatch: each jjtAccept hands this to the
 * visitor, so the compile-time type ASTSelectionStatement decides which visit overload runs.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTSelectionStatement extends NonterminalNode {

    public ASTSelectionStatement(int id) {
        super(id);
    }

    public ASTSelectionStatement(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
