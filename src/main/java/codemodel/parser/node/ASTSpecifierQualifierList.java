/*
 * Node of kind ASTSpecifierQualifierList, built with an id and optionally the parser. Each
 * jjtAccept calls visit(this), which resolves to the ASTSpecifierQualifierList overload in its
 * result-returning or attrIn-taking form.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTSpecifierQualifierList extends NonterminalNode {

    public ASTSpecifierQualifierList(int id) {
        super(id);
    }

    public ASTSpecifierQualifierList(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
