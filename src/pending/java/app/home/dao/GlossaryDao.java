/*
 * Declares how to look up a para id string for an integer glossary text.
 */
package app.home.dao;

public interface GlossaryDao {

    String getParaIdByGlossaryText(int glossaryText);
}
