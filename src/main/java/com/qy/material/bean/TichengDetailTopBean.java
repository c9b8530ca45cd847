/*
 * Carries count, cylcleId, cylcleName, two text amounts and a nested totals object in one flat
 * holder that has only getters and setters. Nothing links notWithdrawal on the outer object to the
 * field of the same name inside TichengTotalDTO, so each one is read and written on its own.
 */
package com.qy.material.bean;

public class TichengDetailTopBean {

    /**
     * Boxed Integer rather than int, unlike the ints in TiChengDetail.TichengListBean. An unset
     * value stays null, and unboxing it into an int throws NullPointerException.
     */
    private Integer count;
    private Integer cylcleId;
    private String cylcleName;
    private String cycleTichengTotal;
    private String notWithdrawal;
    private TichengTotalDTO tichengTotal;

    public TichengTotalDTO getTichengTotal() {
        return tichengTotal;
    }

    public void setTichengTotal(TichengTotalDTO tichengTotal) {
        this.tichengTotal = tichengTotal;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCylcleId() {
        return cylcleId;
    }

    public void setCylcleId(Integer cylcleId) {
        this.cylcleId = cylcleId;
    }

    public String getCylcleName() {
        return cylcleName;
    }

    public void setCylcleName(String cylcleName) {
        this.cylcleName = cylcleName;
    }

    public String getCycleTichengTotal() {
        return cycleTichengTotal;
    }

    public void setCycleTichengTotal(String cycleTichengTotal) {
        this.cycleTichengTotal = cycleTichengTotal;
    }

    public String getNotWithdrawal() {
        return notWithdrawal;
    }

    public void setNotWithdrawal(String notWithdrawal) {
        this.notWithdrawal = notWithdrawal;
    }

    /**
     * Has the same five String fields as TiChengDetail.TichengTotalBean plus notWithdrawal. The
     * two types share no parent and nothing here converts one to the other, so code holding one
     * cannot pass it where the other is expected.
     */
    public static class TichengTotalDTO {
        private String apprenticeTicheng;
        private String cashOutTicheng;
        private String notWithdrawal;
        private String personalTicheng;
        private String teamTicheng;
        private String tichengTotal;

        public String getTichengTotal() {
            return tichengTotal;
        }

        public void setTichengTotal(String tichengTotal) {
            this.tichengTotal = tichengTotal;
        }

        public String getTeamTicheng() {
            return teamTicheng;
        }

        public void setTeamTicheng(String teamTicheng) {
            this.teamTicheng = teamTicheng;
        }

        public String getApprenticeTicheng() {
            return apprenticeTicheng;
        }

        public void setApprenticeTicheng(String apprenticeTicheng) {
            this.apprenticeTicheng = apprenticeTicheng;
        }

        public String getPersonalTicheng() {
            return personalTicheng;
        }

        public void setPersonalTicheng(String personalTicheng) {
            this.personalTicheng = personalTicheng;
        }

        public String getCashOutTicheng() {
            return cashOutTicheng;
        }

        public void setCashOutTicheng(String cashOutTicheng) {
            this.cashOutTicheng = cashOutTicheng;
        }

        public String getNotWithdrawal() {
            return notWithdrawal;
        }

        public void setNotWithdrawal(String notWithdrawal) {
            this.notWithdrawal = notWithdrawal;
        }
    }
}
